// Stand-in for Play services' ConnectionResult: the error code of a failed connection.
package i4;

public class b_2 {
	public static final int SIGN_IN_REQUIRED = 4;

	private final int errorCode;

	public b_2(int errorCode) {
		this.errorCode = errorCode;
	}

	@Override
	public String toString() {
		return "ConnectionResult " + errorCode;
	}
}
