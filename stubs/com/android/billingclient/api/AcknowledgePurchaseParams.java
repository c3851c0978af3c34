// Stand-in for Play Billing's AcknowledgePurchaseParams: newBuilder() starts it, setPurchaseToken sets the token, build() ends it.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
	private String value;

	public static AcknowledgePurchaseParams newBuilder() {
		return new AcknowledgePurchaseParams();
	}

	public AcknowledgePurchaseParams setPurchaseToken(String purchaseToken) {
		value = purchaseToken;
		return this;
	}

	public AcknowledgePurchaseParams build() {
		return this;
	}

	public String getPurchaseToken() {
		return value;
	}
}
