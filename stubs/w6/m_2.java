// Stand-in for Firebase Remote Config's settings and their builder b_2 (d(seconds) sets the
// minimum fetch interval, c() builds).
package w6;

public class m_2 {
	public final long minimumFetchIntervalInSeconds;

	private m_2(long minimumFetchIntervalInSeconds) {
		this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
	}

	public static class b_2 {
		private long minimumFetchIntervalInSeconds = 43200L;

		public b_2 d(long seconds) {
			minimumFetchIntervalInSeconds = seconds;
			return this;
		}

		public m_2 c() {
			return new m_2(minimumFetchIntervalInSeconds);
		}
	}
}
