// Stand-in for Play Billing's SkuDetails, read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
	private final String originalJson;
	private final String productId;

	public SkuDetails(String originalJson) throws JSONException {
		this.originalJson = originalJson;
		// An empty productId passes here; the real class rejects an empty SKU.
		this.productId = new JSONObject(originalJson).getString("productId");
	}

	public String getOriginalJson() {
		return originalJson;
	}

	public String getSku() {
		return productId;
	}
}
