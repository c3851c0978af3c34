// Stand-in for the Mobile Ads SDK's AdView (banner): loadAd(request) loads it, and the listener set
// by then hears onAdLoaded or onAdFailedToLoad. It shows as a plain grey box.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private String adUnitId;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdSize(AdSize size) {
		adSize = size;
		float density = getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setMinimumHeight((int) (size.height * density));
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		AdLoads.load("banner " + adSize.width + "x" + adSize.height, adUnitId, new AdLoads.Outcome() {
			@Override
			public void loaded() {
				if (adListener != null) adListener.onAdLoaded();
			}

			@Override
			public void failed(LoadAdError error) {
				if (adListener != null) adListener.onAdFailedToLoad(error);
			}
		});
	}
}
