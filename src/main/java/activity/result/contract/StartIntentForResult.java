package activity.result.contract;

import android.content.Context;
import android.content.Intent;

import g9.g_2;
import g9.i_2;

public final class StartIntentForResult extends ActivityResultContract<Intent, androidx.activity.result.ActivityResult> {
    public static final StartIntentForResult.Companion Companion = new StartIntentForResult.Companion((g_2) null);

    @Override
    public Intent createIntent(Context context, Intent input) {
        i_2.e(context, "context");
        i_2.e(input, "input");
        return input;
    }

    @Override
    public androidx.activity.result.ActivityResult parseResult(int resultCode, Intent intent) {
        return new androidx.activity.result.ActivityResult(resultCode, intent);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }
    }
}
