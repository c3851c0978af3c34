// Stand-in for the Mobile Ads SDK's AdListener: g failed to load, i impression, Y clicked,
// e closed, p opened, n loaded.
package k3;

public abstract class c_2 {
	public void g(l_2 error) {
	}

	public void i() {
	}

	public void Y() {
	}

	public void e() {
	}

	public void p() {
	}

	public void n() {
	}
}
