// Stand-in for the Mobile Ads SDK's AdView (banner): b(request) loads it, and the listener set
// by then hears onAdLoaded (n) or onAdFailedToLoad (g). It shows as a plain grey box.
package k3;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class h_2 extends View {
	private g_2 adSize;
	private String adUnitId;
	private c_2 adListener;

	public h_2(Context context) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
	}

	public void setAdSize(g_2 size) {
		adSize = size;
		float density = getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setMinimumHeight((int) (size.height * density));
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	public void setAdListener(c_2 listener) {
		adListener = listener;
	}

	public void b(f_2 request) {
		AdLoads.load("banner " + adSize.width + "x" + adSize.height, adUnitId, new AdLoads.Outcome() {
			@Override
			public void loaded() {
				if (adListener != null) adListener.n();
			}

			@Override
			public void failed(l_2 error) {
				if (adListener != null) adListener.g(error);
			}
		});
	}
}
