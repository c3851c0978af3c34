// Stand-in for Kotlin's ranges helpers: coerceAtLeast.
package j9;

public class d_2 {
	public static int a(int value, int minimumValue) {
		return Math.max(value, minimumValue);
	}
}
