// Stand-in for the consent SDK's ConsentDebugSettings and its builder.
package com.google.android.ump;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ConsentDebugSettings {
	final int debugGeography;
	final List<String> testDeviceHashedIds;

	private ConsentDebugSettings(int debugGeography, List<String> testDeviceHashedIds) {
		this.debugGeography = debugGeography;
		this.testDeviceHashedIds = testDeviceHashedIds;
	}

	public interface DebugGeography {
		int DEBUG_GEOGRAPHY_EEA = 1;
	}

	public static class Builder {
		private int debugGeography;
		private final List<String> testDeviceHashedIds = new ArrayList<>();

		public Builder(Context context) {
		}

		/**
		 * Stored but ignored here; the real SDK treats a test device as in the EEA.
		 */
		public Builder setDebugGeography(int geography) {
			debugGeography = geography;
			return this;
		}

		public Builder addTestDeviceHashedId(String hashedId) {
			testDeviceHashedIds.add(hashedId);
			return this;
		}

		public ConsentDebugSettings build() {
			return new ConsentDebugSettings(debugGeography, testDeviceHashedIds);
		}
	}
}
