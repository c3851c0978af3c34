/*
 * Tests AppActivity's static helpers against Robolectric shadows of system services. The areas
 * covered are lifecycle, network addresses, installed packages, device facts, SMS, clipboard,
 * runtime permissions, immersive mode, store and Facebook links, SIM country and vibration. Each
 * test arranges a shadow such as connectivity, package manager, telephony or Build. It then checks
 * a return value, the next started Intent, or the native calls AppTestBase records. Installed
 * packages and resolvable intents are faked per test with install and resolveOnly.
 */
package com.elsatra.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;

import com.elsatra.onetconnect.R;
import com.hn.market.export.GameChannel;

import java.net.InetAddress;

import org.junit.Test;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

public class AppActivityTest extends AppTestBase {
	/**
	 * The six system UI flags the decor view is expected to carry for sticky immersive full
	 * screen.
	 */
	static final int IMMERSIVE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

	/**
	 * Registers a bare package with the shadow package manager so installed-package checks find
	 * it; no activities come with it.
	 */
	static void install(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		shadowOf(AppActivity._Instance.getPackageManager()).installPackage(info);
	}

	void resolveOnly(String url) {
		shadowOf(activity.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "org.browser";
		browser.activityInfo.name = "org.browser.Main";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
	}

	@Test
	public void startsAndRunsItsLifecycle() {
		// AppTestBase's launch already ran onCreate, so the marker is logged once and both static
		// references point at this activity.
		assertEquals(1, logged("onCreated DONE"));
		assertSame(activity, AppActivity._Instance);
		assertSame(activity, GameChannel.activity);
		// Runs the rest of the lifecycle so pause, stop and destroy are shown to complete without
		// throwing.
		controller.pause().stop().destroy();
	}

	@Test
	public void networkAddresses() throws Exception {
		ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		// Wi-Fi case: the address set on the shadow WifiInfo is expected back in dotted form,
		// 127.0.0.5.
		shadowOf(wifi).setInetAddress(InetAddress.getByAddress(new byte[] {127, 0, 0, 5}));
		shadowOf(activity.getSystemService(WifiManager.class)).setConnectionInfo(wifi);
		assertTrue(activity.isWifiAvailable());
		assertEquals("127.0.0.5", AppActivity.getLocalIpAddress());

		// No active network: not Wi-Fi, and the address is the empty string.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertFalse(activity.isWifiAvailable());
		assertEquals("", AppActivity.getLocalIpAddress());

		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
		String mobile = AppActivity.getLocalIpAddress();
		// No shadow sets the mobile address, so the test accepts either empty or a dotted IPv4
		// that is not loopback.
		assertTrue(mobile, mobile.isEmpty() || mobile.matches("\\d+\\.\\d+\\.\\d+\\.\\d+") && !mobile.startsWith("127."));
		// Only lowercase hex digits are allowed; an empty string also passes.
		assertTrue(AppActivity.getWifiMacAddress().matches("[0-9a-f]*"));
	}

	@Test
	public void installedApps() {
		// Nothing is installed by default, so both checks start false.
		assertFalse(AppActivity.isFacebookInstalled());
		assertFalse(AppActivity.isFacebookMessengerInstalled());
		// Installing the lite packages is enough to turn both checks true.
		install("com.facebook.lite");
		install("com.facebook.mlite");
		assertTrue(AppActivity.isPackageInstalled("com.facebook.lite"));
		assertTrue(AppActivity.isFacebookInstalled());
		assertTrue(AppActivity.isFacebookMessengerInstalled());
	}

	@Test
	public void deviceFacts() {
		ShadowBuild.setManufacturer("maker");
		ShadowBuild.setModel("X100 pro");
		// A model not starting with the manufacturer follows the capitalised manufacturer
		// unchanged: "maker" and "X100 pro" give "Maker X100 pro".
		assertEquals("Maker X100 pro", AppActivity.getMobileModel());
		ShadowBuild.setModel("maker 2x phone");
		// A model that starts with the manufacturer is used alone: "maker 2x phone" gives "Maker
		// 2X Phone", not the name twice.
		assertEquals("Maker 2X Phone", AppActivity.getMobileModel());
		assertEquals("1.0", AppActivity.getMobileOSVersion());
		assertEquals("com.elsatra.onetconnect", AppActivity.getPackageNameJNI());
		ShadowBuild.setFingerprint("maker/x100/release-keys");
		// The emulator check reads the fingerprint: the release-keys one is not an emulator, the
		// generic test-keys one is.
		assertFalse(AppActivity.isEmulator());
		ShadowBuild.setFingerprint("generic/sdk/test-keys");
		assertTrue(AppActivity.isEmulator());
	}

	@Test
	public void smsOpensComposeScreenOnlyWithTelephony() {
		// Without the telephony feature dealSMS starts nothing.
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, false);
		AppActivity.dealSMS("5550100", "hello");
		assertNull(nextStarted());
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
		assertTrue(AppActivity.canSendSMS());
		AppActivity.dealSMS("5550100", "hello");
		Intent sms = nextStarted();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		// The number goes into an smsto: URI and the text into the sms_body extra.
		assertEquals(Uri.parse("smsto:5550100"), sms.getData());
		assertEquals("hello", sms.getStringExtra("sms_body"));
	}

	@Test
	public void copiesToClipboard() {
		AppActivity.copyTextToClipboard("code 42");
		ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
		assertEquals("code 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void permissionsAreCheckedRequestedAndReported() {
		// Neither permission is granted right after launch.
		assertFalse(AppActivity.isHaveWriteExternalStorage());
		assertFalse(AppActivity.isHavePhonePermission());
		AppActivity.requestPhonePermission();
		assertArrayEquals(new String[] {Manifest.permission.CALL_PHONE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
		AppActivity.requestWriteExternalStorage();
		// The storage request uses request code 1.
		assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
		assertTrue(AppActivity.isHaveWriteExternalStorage());
		assertTrue(AppActivity.isHavePhonePermission());

		// Cleared so the list holds only the callbacks from the results below.
		nativeCalls.clear();
		// Grant code 0 reads as true and -1 as false; the expected string fixes both which
		// callbacks run for each permission and their order.
		activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {0});
		activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.CALL_PHONE}, new int[] {0});
		activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.CALL_PHONE}, new int[] {-1});
		assertEquals("[onPermissionsResult true, onPhonePermissionsResult true, onPermissionsResult false, onPhonePermissionsResult false]",
				nativeCalls.toString());
	}

	@Test
	public void immersiveFlagsComeBack() {
		// The flags must hold right after launch and come back after each of three triggers:
		// regaining focus, a visibility change and a touch down.
		View decor = activity.getWindow().getDecorView();
		assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
		decor.setSystemUiVisibility(0);
		activity.onWindowFocusChanged(true);
		assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
		decor.setSystemUiVisibility(0);
		decor.dispatchSystemUiVisibilityChanged(0);
		assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
		decor.setSystemUiVisibility(0);
		long now = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(IMMERSIVE, decor.getSystemUiVisibility());
	}

	@Test
	public void rateOpensMarketElseWebStore() {
		AppActivity.rate();
		assertEquals("market://details?id=com.elsatra.onetconnect", nextStarted().getDataString());
		// Now only the web store URL resolves, so rate must fall back to it.
		resolveOnly("https://play.google.com/store/apps/details?id=com.elsatra.onetconnect");
		AppActivity.rate();
		assertEquals("https://play.google.com/store/apps/details?id=com.elsatra.onetconnect", nextStarted().getDataString());
	}

	@Test
	public void linksOpenFanPageMessengerAndMoreApps() {
		AppActivity.showFanpage();
		assertEquals(activity.getString(R.string.link_fb), nextStarted().getDataString());
		install("com.facebook.katana");
		AppActivity.showFanpage();
		assertTrue(nextStarted().getDataString().startsWith("fb://page/"));
		AppActivity.showMessageFB("https://www.facebook.com/pages/game/123456");
		assertEquals("http://m.me/123456", nextStarted().getDataString());
		AppActivity.showMoreApp();
		assertEquals(activity.getString(R.string.link_moregame_market), nextStarted().getDataString());
		// Same fallback as rate: the market link first, then the plain link once only it resolves.
		resolveOnly(activity.getString(R.string.link_moregame_normal));
		AppActivity.showMoreApp();
		assertEquals(activity.getString(R.string.link_moregame_normal), nextStarted().getDataString());
	}

	@Test
	public void countryComesFromAReadySim() {
		org.robolectric.shadows.ShadowTelephonyManager sim = shadowOf(activity.getSystemService(TelephonyManager.class));
		// The SIM state decides: an absent SIM gives an empty country and false for every check,
		// even with the ISO set to "vn".
		sim.setSimCountryIso("vn");
		sim.setSimState(TelephonyManager.SIM_STATE_ABSENT);
		assertFalse(AppActivity.isPhoneInVietNam());
		assertEquals("", AppActivity.getSimCountry());
		assertFalse(AppActivity.isAllowCountry("VN"));
		sim.setSimState(TelephonyManager.SIM_STATE_READY);
		assertTrue(AppActivity.isPhoneInVietNam());
		assertEquals("vn", AppActivity.getSimCountry());
		// The allowed list is split on commas without trimming, and "VN" still matches "vn":
		// "TH,VN" passes, "TH, VN" does not.
		assertTrue(AppActivity.isAllowCountry("TH,VN"));
		assertFalse(AppActivity.isAllowCountry("TH, VN"));
		// A three-letter ISO is rejected: empty country and not Vietnam.
		sim.setSimCountryIso("vnm");
		assertFalse(AppActivity.isPhoneInVietNam());
		assertEquals("", AppActivity.getSimCountry());
	}

	@Test
	public void vibrates() {
		// idle() lets any queued work run before reading the duration the shadow vibrator
		// recorded.
		AppActivity.vibration(80);
		idle();
		assertEquals(80, shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds());
	}
}
