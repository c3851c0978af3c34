// Stand-in for Play Billing's PurchasesResponseListener.
package a1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface h_2 {
	void a(BillingResult billingResult, List<Purchase> purchases);
}
