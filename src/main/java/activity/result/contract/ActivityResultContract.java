/*
 * Defines a launch contract: a subclass turns an input into an Intent to start, may answer at once
 * through getSynchronousResult, and otherwise turns the returned result code and Intent into an
 * output.
 */
package activity.result.contract;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    // null means no result is available without launching
    public ActivityResultContract.SynchronousResult<O> getSynchronousResult(Context context, I input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);

    /**
     * Wraps a ready answer, so a null value held here is still a real result and differs from a
     * null wrapper.
     */
    public static final class SynchronousResult<T> {
        private final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }

        public final T getValue() {
            return this.value;
        }
    }
}
