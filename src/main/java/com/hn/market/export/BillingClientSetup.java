package com.hn.market.export;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/**
 * Holds the one BillingClient; a new one is built only for another purchases listener.
 */
public class BillingClientSetup {
	private static BillingClient sBillingClient;
	private static PurchasesUpdatedListener sListener;

	public static BillingClient getInstance(Activity activity, PurchasesUpdatedListener purchasesUpdatedListener) {
		if (sBillingClient == null || sListener != purchasesUpdatedListener) {
			sListener = purchasesUpdatedListener;
			sBillingClient = new BillingClient(activity, purchasesUpdatedListener);
		}
		return sBillingClient;
	}
}
