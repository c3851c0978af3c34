// Stand-in for the consent SDK's FormError.
package y5;

public class e_2 {
	private final int code;
	private final String message;

	public e_2(int code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String toString() {
		return "FormError " + code + ": " + message;
	}
}
