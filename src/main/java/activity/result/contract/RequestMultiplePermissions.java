/*
 * Requests a set of runtime permissions and reports one granted flag per permission.
 * getSynchronousResult checks the current grants first and answers without launching when the
 * input is empty or every permission is already held. Otherwise the caller launches the Intent
 * built by the Companion, and parseResult pairs the permission and grant arrays from the returned
 * Intent. The action and extra keys written in createRequestIntent are the same keys read back in
 * parseResult.
 */
package activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
    public static final RequestMultiplePermissions.Companion Companion = new RequestMultiplePermissions.Companion(null);

    @Override
    public Intent createIntent(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return RequestMultiplePermissions.Companion.createRequestIntent(input);
    }

    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        // An empty request needs no launch and gives an empty map.
        if (input.length == 0) {
            return new SynchronousResult<>(MapsKt.emptyMap());
        } else {
            boolean allGranted = true;
            int index = 0;

            // Stops at the first permission that is not granted, so allGranted holds the last
            // check made; for [A, B] with B denied it ends false.
            for (; index < input.length; ++index) {
                String permission = input[index];
                allGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
                if (!allGranted) {
                    break;
                }
            }

            SynchronousResult<Map<String, Boolean>> result = null;
            // every permission already granted: answer without launching
            if (allGranted) {
                // Sizes the map for input.length entries without rehashing, with a floor of 16
                // buckets.
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16);
                // LinkedHashMap keeps the input order; a repeated permission becomes a single key.
                Map<String, Boolean> grantedMap = new LinkedHashMap<>(capacity);

                for (int i = 0; i < input.length; ++i) {
                    String permission = input[i];
                    Pair<String, Boolean> pair = TuplesKt.to(permission, Boolean.TRUE);
                    grantedMap.put(pair.getFirst(), pair.getSecond());
                }

                result = new SynchronousResult<>(grantedMap);
            }

            // Still null when any permission was missing, which tells the caller to launch the
            // request.
            return result;
        }
    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A cancelled or failed request, or one with no data, gives an empty map rather than
        // entries marked as denied.
        if (resultCode != Activity.RESULT_OK) {
            return MapsKt.emptyMap();
        } else if (intent == null) {
            return MapsKt.emptyMap();
        } else {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                ArrayList<Boolean> granted = new ArrayList<>(grantResults.length);

                for (int i = 0; i < grantResults.length; ++i) {
                    int grantResult = grantResults[i];
                    granted.add(grantResult == PackageManager.PERMISSION_GRANTED);
                }

                // zip stops at the shorter list, so 3 permissions with 2 grant results give 2
                // entries; for a repeated permission the later pair wins.
                return MapsKt.toMap(CollectionsKt.zip(ArraysKt.asList(permissions), granted));
            } else {
                return MapsKt.emptyMap();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Exists so the static Companion field can be built through the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createRequestIntent(String[] input) {
            Intrinsics.checkNotNullParameter(input, "input");
            Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
            return intent;
        }
    }
}
