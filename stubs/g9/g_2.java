// Stand-in for Kotlin's DefaultConstructorMarker: a type that is only ever passed as null.
package g9;

public final class g_2 {
	private g_2() {
	}
}
