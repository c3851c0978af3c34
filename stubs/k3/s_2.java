// Stand-in for the Mobile Ads SDK's RequestConfiguration and its builder (b(testDeviceIds), a() builds).
package k3;

import java.util.List;

public class s_2 {
	public final List<String> testDeviceIds;

	private s_2(List<String> testDeviceIds) {
		this.testDeviceIds = testDeviceIds;
	}

	public static class a_2 {
		private List<String> testDeviceIds;

		public a_2 b(List<String> ids) {
			testDeviceIds = ids;
			return this;
		}

		public s_2 a() {
			return new s_2(testDeviceIds);
		}
	}
}
