// Stand-in for Play Billing's ConsumeParams: b() starts it, b(purchaseToken) sets the token, a() ends it.
package a1;

public final class e_2 {
	private String value;

	public static e_2 b() {
		return new e_2();
	}

	public e_2 b(String purchaseToken) {
		value = purchaseToken;
		return this;
	}

	public e_2 a() {
		return this;
	}

	public String c() {
		return value;
	}
}
