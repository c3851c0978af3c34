// Stand-in for Play Billing's SkuDetailsParams: c() starts it, b(skus) and c(type) set it, a() ends it.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
	List<String> skus;
	String type;

	public static SkuDetailsParams c() {
		return new SkuDetailsParams();
	}

	public SkuDetailsParams b(List<String> skuList) {
		skus = skuList;
		return this;
	}

	public SkuDetailsParams c(String skuType) {
		type = skuType;
		return this;
	}

	public SkuDetailsParams a() {
		return this;
	}
}
