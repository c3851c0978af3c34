// Stand-in for Kotlin's Pair: c() is the first value, d() the second.
package v8;

public final class k_2<A, B> {
	private final A first;
	private final B second;

	public k_2(A first, B second) {
		this.first = first;
		this.second = second;
	}

	public final A c() {
		return first;
	}

	public final B d() {
		return second;
	}
}
