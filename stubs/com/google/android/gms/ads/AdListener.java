// Stand-in for the Mobile Ads SDK's AdListener.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdFailedToLoad(LoadAdError error) {
	}

	public void onAdImpression() {
	}

	public void onAdClicked() {
	}

	public void onAdClosed() {
	}

	public void onAdOpened() {
	}

	public void onAdLoaded() {
	}
}
