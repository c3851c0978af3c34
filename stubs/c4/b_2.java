// Stand-in for the Mobile Ads SDK's RewardItem.
package c4;

public class b_2 {
	final String type;
	final int amount;

	public b_2(String type, int amount) {
		this.type = type;
		this.amount = amount;
	}
}
