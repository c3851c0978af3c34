// Stand-in for Play Billing's PurchasesUpdatedListener.
package a1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface i_2 {
	void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
