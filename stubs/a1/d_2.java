// Stand-in for Play Billing's BillingClientStateListener: a() setup finished, b() disconnected.
package a1;

import com.android.billingclient.api.BillingResult;

public interface d_2 {
	void a(BillingResult billingResult);

	void b();
}
