// Stand-in for the Games API's Player: m() is the display name.
package y4;

public class g_2 {
	private final String displayName;

	public g_2(String displayName) {
		this.displayName = displayName;
	}

	public String m() {
		return displayName;
	}
}
