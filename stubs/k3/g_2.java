// Stand-in for the Mobile Ads SDK's AdSize: i is the 320x50 banner, m the 300x250 rectangle (dp).
package k3;

public class g_2 {
	public static final g_2 i = new g_2(320, 50);
	public static final g_2 m = new g_2(300, 250);

	final int width;
	final int height;

	g_2(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
