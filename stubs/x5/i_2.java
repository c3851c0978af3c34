// Stand-in for the Tasks API's Task, made already complete: b(activity, listener) hands it to
// the listener later on the main looper; n() tells success, k() gives the result.
package x5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class i_2<T> {
	private final T result;
	private final Exception exception;

	private i_2(T result, Exception exception) {
		this.result = result;
		this.exception = exception;
	}

	public static <T> i_2<T> forResult(T result) {
		return new i_2<>(result, null);
	}

	public static <T> i_2<T> forException(Exception exception) {
		return new i_2<>(null, exception);
	}

	public i_2<T> b(Activity activity, d_2<T> listener) {
		new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
		return this;
	}

	public boolean n() {
		return exception == null;
	}

	public T k() {
		if (exception != null) {
			throw new IllegalStateException(exception);
		}
		return result;
	}
}
