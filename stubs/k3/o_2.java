// Stand-in for the Mobile Ads SDK's OnUserEarnedRewardListener.
package k3;

import c4.b_2;

public interface o_2 {
	void a(b_2 rewardItem);
}
