package com.hn.market.export;

import a1.i_2;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

/**
 * Holds the one BillingClient; a new one is built only for another purchases listener.
 */
public class BillingClientSetup {
	private static BillingClient sBillingClient;
	private static i_2 sListener;

	public static BillingClient getInstance(Activity activity, i_2 purchasesUpdatedListener) {
		if (sBillingClient == null || sListener != purchasesUpdatedListener) {
			sListener = purchasesUpdatedListener;
			sBillingClient = new BillingClient(activity, purchasesUpdatedListener);
		}
		return sBillingClient;
	}
}
