// Stand-in for Kotlin's Intrinsics: null checks that throw NullPointerException.
package g9;

public class i_2 {
	// checkNotNullParameter
	public static void e(Object value, String paramName) {
		if (value == null) {
			throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
		}
	}

	// checkNotNullExpressionValue
	public static void d(Object value, String expression) {
		if (value == null) {
			throw new NullPointerException(expression + " must not be null");
		}
	}
}
