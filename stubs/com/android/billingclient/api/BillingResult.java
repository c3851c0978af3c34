// Stand-in for Play Billing's BillingResult: b() is the response code.
package com.android.billingclient.api;

public final class BillingResult {
	private final int responseCode;

	public BillingResult(int responseCode) {
		this.responseCode = responseCode;
	}

	public int b() {
		return responseCode;
	}

	@Override
	public String toString() {
		return "BillingResult " + responseCode;
	}
}
