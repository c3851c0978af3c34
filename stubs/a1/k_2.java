// Stand-in for Play Billing's SkuDetailsResponseListener.
package a1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface k_2 {
	void a(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
