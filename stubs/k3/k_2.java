// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: a clicked, b dismissed,
// c failed to show, d impression, e shown.
package k3;

public abstract class k_2 {
	public void a() {
	}

	public void b() {
	}

	public void c(a_2 error) {
	}

	public void d() {
	}

	public void e() {
	}
}
