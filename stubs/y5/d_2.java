// Stand-in for the consent SDK's ConsentRequestParameters and its builder a_2
// (c(tagForUnderAgeOfConsent), b(debugSettings), a() builds).
package y5;

public class d_2 {
	final boolean tagForUnderAgeOfConsent;
	final y5.a_2 debugSettings;

	private d_2(boolean tagForUnderAgeOfConsent, y5.a_2 debugSettings) {
		this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
		this.debugSettings = debugSettings;
	}

	public static class a_2 {
		private boolean tagForUnderAgeOfConsent;
		private y5.a_2 debugSettings;

		public a_2 c(boolean underAge) {
			tagForUnderAgeOfConsent = underAge;
			return this;
		}

		public a_2 b(y5.a_2 settings) {
			debugSettings = settings;
			return this;
		}

		public d_2 a() {
			return new d_2(tagForUnderAgeOfConsent, debugSettings);
		}
	}
}
