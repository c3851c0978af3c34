// Stand-in for Play Billing's AcknowledgePurchaseParams: b() starts it, b(purchaseToken) sets the token, a() ends it.
package a1;

public final class a_2 {
	private String value;

	public static a_2 b() {
		return new a_2();
	}

	public a_2 b(String purchaseToken) {
		value = purchaseToken;
		return this;
	}

	public a_2 a() {
		return this;
	}

	public String c() {
		return value;
	}
}
