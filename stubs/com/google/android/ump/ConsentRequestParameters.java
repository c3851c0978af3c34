// Stand-in for the consent SDK's ConsentRequestParameters and its builder.
package com.google.android.ump;

public class ConsentRequestParameters {
	final boolean tagForUnderAgeOfConsent;
	final ConsentDebugSettings debugSettings;

	private ConsentRequestParameters(boolean tagForUnderAgeOfConsent, ConsentDebugSettings debugSettings) {
		this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
		this.debugSettings = debugSettings;
	}

	public static class Builder {
		private boolean tagForUnderAgeOfConsent;
		private ConsentDebugSettings debugSettings;

		public Builder setTagForUnderAgeOfConsent(boolean underAge) {
			tagForUnderAgeOfConsent = underAge;
			return this;
		}

		/**
		 * Never read by this stub's consent check, which only consults the system property.
		 */
		public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
			debugSettings = settings;
			return this;
		}

		public ConsentRequestParameters build() {
			return new ConsentRequestParameters(tagForUnderAgeOfConsent, debugSettings);
		}
	}
}
