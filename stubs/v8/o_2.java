// Stand-in for Kotlin's TuplesKt: a(x, y) is x to y.
package v8;

public class o_2 {
	public static <A, B> k_2<A, B> a(A first, B second) {
		return new k_2<>(first, second);
	}
}
