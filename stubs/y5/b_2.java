// Stand-in for the consent SDK's ConsentForm: a(activity, listener) shows it; f_2 gives one
// only when a form is available.
package y5;

import android.app.Activity;

public interface b_2 {
	void a(Activity activity, a_2 onDismissed);

	interface a_2 {
		void a(e_2 formError);
	}
}
