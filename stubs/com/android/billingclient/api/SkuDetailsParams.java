// Stand-in for Play Billing's SkuDetailsParams: newBuilder() starts it, setSkusList and setType set it, build() ends it.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {
	List<String> skus;
	String type;

	public static SkuDetailsParams newBuilder() {
		return new SkuDetailsParams();
	}

	public SkuDetailsParams setSkusList(List<String> skuList) {
		skus = skuList;
		return this;
	}

	public SkuDetailsParams setType(String skuType) {
		type = skuType;
		return this;
	}

	public SkuDetailsParams build() {
		return this;
	}
}
