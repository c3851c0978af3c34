// Stand-in for Kotlin's MapsKt: emptyMap, mapCapacity and toMap.
package w8;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import v8.k_2;

public class x_2 {
	public static <K, V> Map<K, V> d() {
		return Collections.emptyMap();
	}

	// A capacity that holds expectedSize entries under the default load factor.
	public static int a(int expectedSize) {
		if (expectedSize < 3) {
			return expectedSize + 1;
		}
		return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
	}

	public static <K, V> Map<K, V> i(Iterable<? extends k_2<? extends K, ? extends V>> pairs) {
		Map<K, V> map = new LinkedHashMap<>();
		for (k_2<? extends K, ? extends V> pair : pairs) {
			map.put(pair.c(), pair.d());
		}
		return map.isEmpty() ? d() : map;
	}
}
