// Stand-in for Kotlin's ArraysKt: asList.
package w8;

import java.util.Arrays;
import java.util.List;

public class b_2 {
	public static <T> List<T> e(T[] array) {
		return Arrays.asList(array);
	}
}
