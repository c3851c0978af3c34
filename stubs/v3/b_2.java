// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback: a failed, b loaded.
package v3;

import k3.l_2;

public abstract class b_2 {
	public void a(l_2 error) {
	}

	public void b(a_2 ad) {
	}
}
