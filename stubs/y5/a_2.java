// Stand-in for the consent SDK's ConsentDebugSettings and its builder a_3 (c(geography),
// a(testDeviceHashedId), b() builds).
package y5;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
	final int debugGeography;
	final List<String> testDeviceHashedIds;

	private a_2(int debugGeography, List<String> testDeviceHashedIds) {
		this.debugGeography = debugGeography;
		this.testDeviceHashedIds = testDeviceHashedIds;
	}

	public static class a_3 {
		private int debugGeography;
		private final List<String> testDeviceHashedIds = new ArrayList<>();

		public a_3(Context context) {
		}

		public a_3 c(int geography) {
			debugGeography = geography;
			return this;
		}

		public a_3 a(String hashedId) {
			testDeviceHashedIds.add(hashedId);
			return this;
		}

		public a_2 b() {
			return new a_2(debugGeography, testDeviceHashedIds);
		}
	}
}
