/*
 * Passes a caller-built Intent through unchanged for launching and wraps the returned result code
 * and Intent in an ActivityResult. getSynchronousResult is inherited and returns null, so a launch
 * always happens.
 */
package activity.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StartIntentForResult extends ActivityResultContract<Intent, ActivityResult> {
    public static final StartIntentForResult.Companion Companion = new StartIntentForResult.Companion(null);

    @Override
    public Intent createIntent(Context context, Intent input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        // Keeps the raw result code, so cancelled results are not filtered here, and the Intent
        // may be null.
        return new ActivityResult(resultCode, intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
