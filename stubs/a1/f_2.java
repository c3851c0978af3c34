// Stand-in for Play Billing's ConsumeResponseListener.
package a1;

import com.android.billingclient.api.BillingResult;

public interface f_2 {
	void a(BillingResult billingResult, String purchaseToken);
}
