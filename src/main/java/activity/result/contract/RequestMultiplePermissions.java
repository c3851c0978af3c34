package activity.result.contract;

import android.content.Context;
import android.content.Intent;

import g9.g_2;
import g9.i_2;

import j9.d_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import v8.k_2;
import v8.o_2;

import w8.b_2;
import w8.h_2;
import w8.x_2;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    public static final RequestMultiplePermissions.Companion Companion = new RequestMultiplePermissions.Companion((g_2) null);

    @Override
    public Intent createIntent(Context context, String[] input) {
        i_2.e(context, "context");
        i_2.e(input, "input");
        return RequestMultiplePermissions.Companion.createRequestIntent(input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        i_2.e(context, "context");
        i_2.e(input, "input");
        if (input.length == 0) {
            return new SynchronousResult(x_2.d());
        } else {
            boolean allGranted = true;
            String[] permissions = input;
            int index = 0;

            for (; index < permissions.length; ++index) {
                String it = permissions[index];
                allGranted = androidx.core.content.a_2.a(context, it) == 0;
                if (!allGranted) {
                    break;
                }
            }

            ActivityResultContract.SynchronousResult result = null;
            // every permission already granted: answer without launching
            if (allGranted) {
                int capacity = d_2.a(x_2.a(input.length), 16);
                Map grantedMap = new LinkedHashMap(capacity);
                String[] keys = input;
                int count = input.length;

                for (int i = 0; i < count; ++i) {
                    String permission = keys[i];
                    k_2 pair = o_2.a(permission, Boolean.TRUE);
                    grantedMap.put(pair.c(), pair.d());
                }

                result = new ActivityResultContract.SynchronousResult(grantedMap);
            }

            return result;
        }
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        if (resultCode != -1) {
            return x_2.d();
        } else if (intent == null) {
            return x_2.d();
        } else {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                ArrayList granted = new ArrayList(grantResults.length);
                int[] results = grantResults;
                int count = grantResults.length;

                for (int i = 0; i < count; ++i) {
                    int grantResult = results[i];
                    granted.add(grantResult == 0);
                }

                return x_2.i((Iterable) h_2.o((Iterable) b_2.e(permissions), granted));
            } else {
                return x_2.d();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        public final Intent createRequestIntent(String[] input) {
            i_2.e(input, "input");
            Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            i_2.d(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
            return intent;
        }
    }
}
