// Stand-in for the Mobile Ads SDK's RewardItem.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
	final String type;
	final int amount;

	public RewardItem(String type, int amount) {
		this.type = type;
		this.amount = amount;
	}
}
