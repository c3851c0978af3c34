// Stand-in for MultiDex (install): API 21 and later load every dex file, so nothing is left to do.
package f0;

import android.content.Context;
import android.util.Log;

public class a_2 {
	public static void k(Context context) {
		Log.i("MultiDex", "install: nothing to do on API 21+");
	}
}
