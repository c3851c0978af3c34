/*
 * Robolectric tests of two activity-result contracts, RequestMultiplePermissions and
 * StartIntentForResult. They check the request intent's action and permissions extra, and the
 * synchronous shortcut that answers without launching anything when the request is empty or every
 * permission is already granted. They also check how a returned grant array is parsed into a
 * permission-to-boolean map. Finally, they check that the pass-through contract hands back the
 * very Intent objects it is given.
 */
package activity.result.contract;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContractsTest {
	static final String CAMERA = Manifest.permission.CAMERA;
	static final String AUDIO = Manifest.permission.RECORD_AUDIO;
	final Application context = RuntimeEnvironment.getApplication();
	final RequestMultiplePermissions permissions = new RequestMultiplePermissions();

	@Test
	public void requestMultiplePermissionsIntentAndSynchronousResult() {
		String[] both = {CAMERA, AUDIO};
		Intent intent = permissions.createIntent(context, both);
		assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", intent.getAction());
		assertArrayEquals(both, intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"));

		// An empty request answers synchronously with an empty map, not null.
		assertEquals(Collections.emptyMap(), permissions.getSynchronousResult(context, new String[0]).getValue());
		shadowOf(context).grantPermissions(CAMERA);
		// With only CAMERA granted there is no synchronous answer: null means the request has to
		// be launched.
		assertNull(permissions.getSynchronousResult(context, both));
		shadowOf(context).grantPermissions(AUDIO);
		Map<String, Boolean> granted = new LinkedHashMap<>();
		granted.put(CAMERA, true);
		granted.put(AUDIO, true);
		// Once both are granted each maps to true; map equality ignores insertion order.
		assertEquals(granted, permissions.getSynchronousResult(context, both).getValue());
	}

	@Test
	public void requestMultiplePermissionsParsesTheResult() {
		Intent data = new Intent()
				.putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {CAMERA, AUDIO})
				.putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
		// A non-OK result code and a missing data intent both parse to an empty map rather than
		// null.
		assertEquals(Collections.emptyMap(), permissions.parseResult(Activity.RESULT_CANCELED, data));
		assertEquals(Collections.emptyMap(), permissions.parseResult(Activity.RESULT_OK, null));
		// Grant results pair with permissions by position: CAMERA with GRANTED gives true, AUDIO
		// with DENIED gives false.
		Map<String, Boolean> parsed = permissions.parseResult(Activity.RESULT_OK, data);
		assertEquals(2, parsed.size());
		assertTrue(parsed.get(CAMERA));
		assertFalse(parsed.get(AUDIO));
	}

	@Test
	public void startIntentForResultPassesTheIntentAndResultThrough() {
		StartIntentForResult contract = new StartIntentForResult();
		Intent intent = new Intent("pick");
		// assertSame: the contract returns the same Intent instance, not a copy.
		assertSame(intent, contract.createIntent(context, intent));
		ActivityResult result = contract.parseResult(Activity.RESULT_OK, intent);
		assertEquals(Activity.RESULT_OK, result.getResultCode());
		assertSame(intent, result.getData());
	}
}
