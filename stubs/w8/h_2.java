// Stand-in for Kotlin's CollectionsKt: zip, as long as the shorter of the two.
package w8;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import v8.k_2;

public class h_2 {
	public static <T, R> List<k_2<T, R>> o(Iterable<T> first, Iterable<R> other) {
		Iterator<T> firstItems = first.iterator();
		Iterator<R> otherItems = other.iterator();
		List<k_2<T, R>> pairs = new ArrayList<>();
		while (firstItems.hasNext() && otherItems.hasNext()) {
			pairs.add(new k_2<>(firstItems.next(), otherItems.next()));
		}
		return pairs;
	}
}
