// Stand-in for the Mobile Ads SDK's RewardedAdLoadCallback: a failed, b loaded.
package c4;

import k3.l_2;

public abstract class d_2 {
	public void a(l_2 error) {
	}

	public void b(c_2 ad) {
	}
}
