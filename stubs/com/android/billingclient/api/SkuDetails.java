// Stand-in for Play Billing's SkuDetails, read from its JSON: a() the JSON, b() the product id.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
	private final String originalJson;
	private final String productId;

	public SkuDetails(String originalJson) throws JSONException {
		this.originalJson = originalJson;
		this.productId = new JSONObject(originalJson).getString("productId");
	}

	public String a() {
		return originalJson;
	}

	public String b() {
		return productId;
	}
}
