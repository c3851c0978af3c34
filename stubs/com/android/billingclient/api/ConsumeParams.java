// Stand-in for Play Billing's ConsumeParams: newBuilder() starts it, setPurchaseToken sets the token, build() ends it.
package com.android.billingclient.api;

public final class ConsumeParams {
	private String value;

	public static ConsumeParams newBuilder() {
		return new ConsumeParams();
	}

	public ConsumeParams setPurchaseToken(String purchaseToken) {
		value = purchaseToken;
		return this;
	}

	public ConsumeParams build() {
		return this;
	}

	public String getPurchaseToken() {
		return value;
	}
}
