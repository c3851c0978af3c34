// Stand-in for Play Billing's BillingFlowParams: a() gives the builder, b(skuDetails), a() builds.
package com.android.billingclient.api;

public final class BillingFlowParams {
	final SkuDetails skuDetails;

	private BillingFlowParams(SkuDetails skuDetails) {
		this.skuDetails = skuDetails;
	}

	public static Builder a() {
		return new Builder();
	}

	public static final class Builder {
		private SkuDetails skuDetails;

		public Builder b(SkuDetails details) {
			skuDetails = details;
			return this;
		}

		public BillingFlowParams a() {
			return new BillingFlowParams(skuDetails);
		}
	}
}
