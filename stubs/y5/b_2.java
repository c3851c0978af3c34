// Stand-in for the consent SDK's ConsentForm: a(activity, listener) shows it. The stand-in
// never has a form to give.
package y5;

import android.app.Activity;

public interface b_2 {
	void a(Activity activity, a_2 onDismissed);

	interface a_2 {
		void a(e_2 formError);
	}
}
