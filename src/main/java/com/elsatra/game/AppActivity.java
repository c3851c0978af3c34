/*
 * Runs the game's single landscape activity and links the native game engine to Android services.
 * Static entry points called by the engine reach the live activity through _Instance, which
 * onCreate sets, so any of them that read it fail before onCreate has run. UI work is posted with
 * runOnUiThread, and results go back to the engine through the native callbacks or runOnGLThread.
 * onCreate sets up the channel, immersive full screen, Facebook, consent, Mobile Ads and Firebase
 * Remote Config. Ads are then loaded through initComponent and the load, show and has methods,
 * which share the ad fields and loaded flags that the full-screen callbacks reset.
 */
package com.elsatra.game;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Base64;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.hn.framework.Log;
import com.hn.framework.PlatformHelper;
import com.hn.market.export.GameChannel;
import com.elsatra.onetconnect.R;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;


public class AppActivity extends Cocos2dxActivity implements GoogleApiClient.OnConnectionFailedListener {
	private static final String TAG = "[ONET] AppActivity";
	/**
	 * Assigned to this activity in onCreate and not cleared in onDestroy; nearly every static
	 * method dereferences it without a check, canSendSMS being the one exception.
	 */
	public static AppActivity _Instance;
	private AccessToken accessToken;
	/**
	 * Read only by updatePayResult, which copies it into the pay-result Intent; no method in this
	 * class assigns it after its initial 0.
	 */
	private int status = 0;
	/**
	 * Created in onCreate; onActivityResult, onStart, onResume and onStop call it without a null
	 * check, which relies on onCreate running first in the lifecycle.
	 */
	private GameSupporter gameHelper = null;
	
	//ADS
	private RelativeLayout mLayoutContentBannerAd = null;
	/**
	 * Each container is created only inside the matching pLoad method, which adds it to the
	 * inherited frame layout; the show and hide methods change its visibility together with its
	 * AdView.
	 */
	private RelativeLayout mLayoutContentBannerRectAd = null;
	/**
	 * Each banner AdView stays null until its pLoad method first runs; after that the non-null
	 * field makes that method return at once, so each banner view is built and requested only once
	 * per activity.
	 */
	public AdView mBannerAd = null;
	public AdView mBannerRectAd = null;
	/**
	 * The full-screen ad fields are non-null only between a successful load and a dismissal or
	 * show failure; each loader returns early while its field is set, so a held ad is never
	 * replaced by a new request.
	 */
	public InterstitialAd mInterstitialAd = null;
	public RewardedAd mVideoRewardAd = null;
	public RewardedAd mVideoContinueAd = null;
	/**
	 * The has methods report these flags to the engine; each flag is set true in its onAdLoaded
	 * callback and set false when a load fails or the ad is dismissed.
	 */
	public boolean mIsLoadedBannerAd = false;
	public boolean mIsLoadBannerRectAd = false;
	public boolean mIsLoadedInterstitialAd = false;
	public boolean mIsLoadedVideoRewardAds = false;
	public boolean mIsLoadedVideoContinueAds = false;
	
	//FIREBASE
	FirebaseRemoteConfig mFirebaseRemoteConfig = null;
	
	//CONSENT UMP ADMOB
	private ConsentInformation consentInformation;
	/**
	 * Holds the last form from loadFormCMPAdmob; consentInformation, set in initCMPAdmob, is read
	 * again by the form callbacks to decide whether to show it.
	 */
	private ConsentForm consentForm;
	
	int currentApiVersion;
	protected PendingIntent pendingIntent;
	/**
	 * Immersive flag set built once in onCreate and reapplied on focus gain, on resume, on
	 * touch-down and whenever the system clears FLAG_FULLSCREEN, so the system bars keep getting
	 * hidden again.
	 */
	int uiOptions;
	
	// Network Connection
	private boolean isCurrConnected = true;
	/**
	 * Created with the no-argument constructor while the activity is constructed on the main
	 * thread, so it runs on the main looper; it is handed to GameChannel.start, and
	 * updatePayResult posts to it. Each known message is passed on to GameChannel through
	 * runOnGLThread, so those calls run on the engine's GL thread.
	 */
	private Handler uiMessageHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// Code 1001 expects msg.obj to be an Intent, as updatePayResult builds it; the
				// cast throws ClassCastException for any other object type.
				case 1001: { // pay result
					final Intent intent = (Intent) msg.obj;
					Cocos2dxHelper.runOnGLThread(new Runnable() {
						@Override
						public void run() {
							GameChannel.getInstance().notifyPayCB(intent);
						}
					});
				}
					break;
				// Code 10000 passes msg.obj on unchanged, whatever its type.
				case 10000: { // channel response
					final Object object = msg.obj;
					Cocos2dxHelper.runOnGLThread(new Runnable() {
						@Override
						public void run() {
							GameChannel.getInstance().notifyResponseChannel(object);
						}
					});
				}
					break;
				// Any other message code is dropped without action.
				default:
					break;
			}
		}
	};
	
	
	//INTERNAL SMS APP
	private Handler smsHandler = new Handler();
	
	/**
	 * Calls into native engine code; this class invokes them from Android callbacks or posted UI
	 * runnables rather than through runOnGLThread.
	 */
	public static native void onDeepLink(String deepLink);
	public static native void onPermissionsResult(boolean hasPermission);
    
	/**
	 * Every call in this class passes true to the video result and loaded callbacks and to
	 * onInterstitialLoaded; a failed load or an unfinished video sends the engine nothing.
	 */
	public static native void onVideoRewardResult(boolean isSuccess);
	public static native void onVideoContinueResult(boolean _isSuccess);
	public static native void onVideoRewardLoaded(boolean hasVideo);
	public static native void onVideoContinueLoaded(boolean hasVideo);
	
	public static native void onInterstitialLoaded(boolean hasInterstitial);
	public static native void onPhonePermissionsResult(boolean hasPermission);
	public static native void onFirebaseFetchCompletedResult();
	
	//FIREBASE
	public static void callFirebaseFetch() {
		// The fetch starts on the UI thread and the listener is registered with this activity,
		// which ties it to the activity's lifecycle. onFirebaseFetchCompletedResult is reported
		// only when the task succeeds, so a failed fetch sends the engine no callback. Fetches
		// follow the 3600-second minimum interval set in initFirebase.
		Log.i(TAG, "callFirebaseFetch");
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				_Instance.mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(_Instance, new OnCompleteListener<Boolean>() {
					@Override
					public void onComplete(Task<Boolean> task) {
						// getResult is true when newly fetched values were activated and false
						// when nothing changed; the engine callback fires in both cases.
						if (task.isSuccessful()) {
							boolean updated = task.getResult();
							Log.d(TAG, "Config params updated: " + updated);
							
							// The listener already runs on the UI thread, so posting again only
							// delays the native call until after the listener returns.
							_Instance.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									AppActivity.onFirebaseFetchCompletedResult();
								}
							});
						}
					}
				});
			}
		});

	}

	public static boolean getFirebaseBoolean(String key) {
		// Each getter reads the currently active value synchronously. No defaults are set in this
		// class, so before any activation they return the library's static defaults: false, 0, 0.0
		// or an empty string.
		boolean returnValue = _Instance.mFirebaseRemoteConfig.getBoolean(key);
		Log.i(TAG, "getFirebaseBoolean: key " +key + "; Value: " + returnValue);
		return returnValue;
	}

	public static double getFirebaseDouble(String key) {
		double returnValue = _Instance.mFirebaseRemoteConfig.getDouble(key);
		Log.i(TAG, "getFirebaseDouble: key " +key + "; Value: " + returnValue);
		return returnValue;
	}

	public static long getFirebaseLong(String key) {
		long returnValue =  _Instance.mFirebaseRemoteConfig.getLong(key);
		Log.i(TAG, "getFirebaseLong: key " +key + "; Value: " + returnValue);
		return returnValue;
	}

	public static String getFirebaseString (String key) {
		String returnValue = _Instance.mFirebaseRemoteConfig.getString(key);
		Log.i(TAG, "getFirebaseString: key " +key + "; Value: " + returnValue);
		return returnValue;
	}
	
	//CHECK NETWORK
	public boolean isWifiAvailable() {
		// True only when the active network exists, is connected and is of type Wi-Fi; any
		// exception, such as a missing network-state permission, leaves false.
		boolean haveConnectedWifi = false;
		try {
			ConnectivityManager connectionManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
			
			if (netInfo != null && netInfo.isConnected() && netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				haveConnectedWifi = true;
			}
		} catch (Exception ex) {
			Log.e(TAG, "isWifiAvailable FAILED: " + ex.getMessage());
		}
		
		return haveConnectedWifi;
	}
	
	public String getWifiIPLocalAddress() {
		String ipAddress = "";
		
		try {
			WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			int ip = wifiInfo.getIpAddress();
			
			ipAddress = Formatter.formatIpAddress(ip);
		} catch (Exception ex) {
			Log.e(TAG, "getWifiIPLocalAddress FAILED: " + ex.getMessage());
		}
		
		return ipAddress;
	}
	
	public String getMobileIPLocalAddress() {
		// Only when the active network is mobile does it scan every interface and return the first
		// non-loopback IPv4 address in enumeration order, whichever interface holds it; otherwise,
		// or on a SocketException, it returns the empty string.
		String ipAddress = "";
		
		ConnectivityManager connectionManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = connectionManager.getActiveNetworkInfo();
		
		boolean hasMobileConnection = (netInfo != null && netInfo.getType() == ConnectivityManager.TYPE_MOBILE);
		if (hasMobileConnection) {
			try {
				for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
					NetworkInterface netInterface = en.nextElement();
					for (Enumeration<InetAddress> enumIpAddress = netInterface.getInetAddresses(); enumIpAddress.hasMoreElements();) {
						InetAddress inetAddress = enumIpAddress.nextElement();
						if (!inetAddress.isLoopbackAddress() && !(inetAddress instanceof Inet6Address)) {
							return inetAddress.getHostAddress().toString();
						}
					}
				}
			} catch (SocketException ex) {
				Log.e(TAG, "getMobileIPLocalAddress FAILED: " + ex.getMessage());
			}
		}
		
		return ipAddress;
	}
	
	public static boolean isPackageInstalled(final String packageName) {
		boolean isInstalled = false;
		Log.v("HELPER", "isPackageInstalled -> " + packageName);

		// getPackageInfo with flags 0 is used only as an existence probe: it returns normally for
		// a package this app can see and throws NameNotFoundException otherwise, which is mapped
		// to false.
		final PackageManager packageManager = _Instance.getApplicationContext().getPackageManager();
		if (packageManager != null) {
			try {
				packageManager.getPackageInfo(packageName, 0);
				isInstalled = true;
				Log.v("HELPER", "isPackageInstalled -> INSTALLED");
			} catch (PackageManager.NameNotFoundException e) {
				isInstalled = false;
				Log.v("HELPER", "isPackageInstalled -> NOT INSTALLED");
			}
		}

		return isInstalled;
	}

	public static void sharedFacebookLink(final String s) {
		// Runs on the GL thread, whereas the other share and link helpers post to the UI thread.
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				GameChannel.getInstance().sharedLinkFacebook(s);
			}
		});
	}


	/**
	 * Each result goes first to GameChannel and then to gameHelper, with the same request code,
	 * result code and data.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult: requestCode: " + requestCode + " ResultCode: " + resultCode);
		GameChannel.getInstance().onActivityResult(requestCode, resultCode, data);
		gameHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		Log.v("GG-API", "onConnectionFailed");
	}

	public static void trackingEventOneParam(String location, String trigger, String ads, float value, float current, boolean isLoadPlayITem, boolean isInit) {
	}
	public static void trackingEventTwoParam(String location, String trigger, String ads, String isReward , float value, float current, boolean isLoadPlayITem, boolean isInit) {
	}
	public static void trackingEventPurchaseDeposit(String transaction_id, String affiliation ,float total ,float quantity ,boolean isAllowTrack ,boolean isIAPSuccess) {
	}
	public static void trackingEventIAP(String transaction_id, String affiliation, String category, String quantity, float price, int value, boolean isAllowTrack, boolean isIAPSuccess) {
	}

	public static String getMobileModel() {
		// Avoids repeating the manufacturer when the model already starts with it. For example,
		// manufacturer "maker" with model "M2" gives "Maker M2", and model "maker m2" starts with
		// it, so only the model is capitalized, also giving "Maker M2". The prefix test is
		// case-sensitive.
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		String deviceModel;
		
		if (model.startsWith(manufacturer)) {
			deviceModel = capitalize(model);
		} else {
			deviceModel = capitalize(manufacturer) + " " + model;
		}
		
		Log.i(TAG, "Device Model: " + deviceModel);
		
		return deviceModel;
	}
	
	public static String getMobileOSVersion() {
		Log.i(TAG, "Device OS version: START");
		
		// Returns this app's versionName read from its own PackageInfo, not Build.VERSION; if the
		// lookup throws, the empty string stays.
		String version = "";
		try {
			PackageInfo pInfo = _Instance.getPackageManager().getPackageInfo(_Instance.getPackageName(), 0);
			version = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException ex) {
			ex.printStackTrace();
		}
		
		Log.i(TAG, "Device OS version: " + version);
		
		return version;
	}
	
	private static String capitalize(String s) {
		// Null or empty input is returned as it is. Otherwise the first letter after each run of
		// whitespace is upper-cased and all other characters are kept: "big red box" becomes "Big
		// Red Box". A leading non-letter does not use up the pending capital, so "2nd try" becomes
		// "2Nd Try".
		if (TextUtils.isEmpty(s)) {
			return s;
		}
		
		char[] arr = s.toCharArray();
		boolean capitalizeNext = true;
		String phrase = "";
		
		for (char c : arr) {
			if (capitalizeNext && Character.isLetter(c)) {
				phrase += Character.toUpperCase(c);
				capitalizeNext = false;
				continue;
			} else if (Character.isWhitespace(c)) {
				capitalizeNext = true;
			}
			
			phrase += c;
		}
		
		return phrase;
	}
	
	//Return the wlan0 MAC address without separators
	public static String getWifiMacAddress() {
		try {
			// Only the interface named wlan0, in any case, is read. The result is empty if no such
			// interface exists, it reports no hardware address, or an exception is thrown.
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			for (NetworkInterface intf : interfaces) {
				if (!intf.getName().equalsIgnoreCase("wlan0")){
					continue;
				}
				
				byte[] mac = intf.getHardwareAddress();
				if (mac==null){
					return "";
				}
				
				StringBuilder buf = new StringBuilder();
				for (int idx=0; idx<mac.length; idx++) {
					// Masking with 0xFF stops negative bytes from sign-extending, so byte -1
					// prints as ff, not as a longer value; bytes 0A 1B 2C 3D 4E 5F become
					// 0a:1b:2c:3d:4e:5f: before the trailing colon is removed.
					buf.append(String.format("%02x:", mac[idx] & 0xFF));
				}
				
				if (buf.length()>0) {
					buf.deleteCharAt(buf.length()-1);
				}
				
				String result = buf.toString();
				// Removing the separators turns 0a:1b:2c:3d:4e:5f into 0a1b2c3d4e5f, which is the
				// value returned.
				String sortResult = result.replace(":", "");
				Log.i(TAG, "GET MAC SUCCESS: " + result);
				Log.i(TAG, "GET MAC SUCCESS (sort): " + sortResult);
				return sortResult;
			}
		} catch (Exception ex) {
			Log.e(TAG, "Get MAC ERROR: " + ex.getMessage());
		}
		
		return "";
	}
	
	public static String getLocalIpAddress() {
		// Wi-Fi takes priority; otherwise the mobile path runs, and it returns empty unless the
		// active network is mobile.
		if (_Instance.isWifiAvailable()) {
			return _Instance.getWifiIPLocalAddress();
		} else {
			return _Instance.getMobileIPLocalAddress();
		}
	}
	
	public static String getPushToken() {
		String token = "";
		return token;
	}
	
	public static String getAdUserId() {
		String token = "";
		return token;
	}
	
	public static boolean canSendSMS() {
		// True when the device reports either telephony feature; this checks hardware only, not a
		// SIM or an SMS app. It is the only static helper here that checks _Instance for null,
		// returning false in that case.
		if (_Instance != null) {
			if (_Instance.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) { // GSM.
				return true;
			}
			
			if (_Instance.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY_CDMA)) { // CDMA.
				return true;
			}
		}
		
		return false;
	}
	
	public static void dealSMS(final String phoneNumber, final String smsBody) {
		// Does nothing when there is no telephony feature or no instance.
		if (canSendSMS()) {
			if (_Instance != null) {
				_Instance.sendSMSPopup(phoneNumber, smsBody);
			}
		}
	}
	
	public static void copyTextToClipboard(final String text) {
		// Posted to the UI thread; the text is stored as a plain-text clip under a fixed label.
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ClipboardManager clipboard = (ClipboardManager) _Instance.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData clip = ClipData.newPlainText("clipboard", text);
				clipboard.setPrimaryClip(clip);
			}
		});
	}
	
	public void sendSMSPopup(String phoneNumber, String smsBody) {
		Log.i("sendSMSPopup", "Send: " + phoneNumber + " Content: " + smsBody);
		
		// ACTION_SENDTO with an smsto URI opens a messaging app with the number and body filled
		// in; the user still sends the message there.
		Uri smsUri = Uri.parse("smsto:" + phoneNumber);
		Intent smsIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
		smsIntent.putExtra("sms_body", smsBody);
		smsIntent.putExtra("exit_on_sent", true);
		
		startActivity(smsIntent);
	}
	
	// Listen to sms send event
	public void onSmsSendEvent(boolean result) {
	}
	
	//check permission
	public static boolean isHaveWriteExternalStorage() {
		// Before API 23 dangerous permissions are granted at install time, so true is returned
		// without a check; from API 23 on, the runtime grant state decides.
		if (Build.VERSION.SDK_INT >= 23) {
			if (_Instance.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				Log.v("Permission","Permission is granted");
				return true;
			} else {
				return false;
			}
		}
		
		Log.v("Permission","Permission is granted");
		return true;
	}

	public static boolean isHavePhonePermission() {
		// Same rule as the storage check, applied to CALL_PHONE.
		if (Build.VERSION.SDK_INT >= 23) {
			if (_Instance.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
				Log.v("Permission","Permission is granted");
				return true;
			} else {
				return false;
			}
		}

		Log.v("Permission","Permission is granted");
		return true;
	}

	public static void requestWriteExternalStorage() {
		Log.v("Permission","Permission is revoked");
		try {
			// Both request methods use request code 1, so onRequestPermissionsResult tells them
			// apart by permission name; the answer arrives later through that callback, not as a
			// return value.
			ActivityCompat.requestPermissions(_Instance, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
		} catch (Exception e) {
			Log.e("[ONET] AppActivity","requestWriteExternalStorage ERROR: " + e.getMessage());
		}
	}

	public static void requestPhonePermission() {
		Log.v("Permission","Permission is revoked");
		ActivityCompat.requestPermissions(_Instance, new String[]{Manifest.permission.CALL_PHONE}, 1);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Reapplying the flags whenever focus comes back hides the system bars again after another
		// window, such as a dialog or a full-screen ad, has had focus.
		if (hasFocus) {
			Window lWindow = getWindow();
			lWindow.getDecorView().setSystemUiVisibility(uiOptions);
		}
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only the first permission and its grant are examined. A storage grant reports
		// onPermissionsResult(true) and a phone grant reports onPhonePermissionsResult(true). A
		// denial, an empty result from a cancelled request, or any other permission reports false
		// to both callbacks, whichever permission was asked for.
		if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			Log.v("Permission", "Permission: " + permissions[0] + "was " + grantResults[0]);
			if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[0])) {
				onPermissionsResult(true);
				return;
			} else if (Manifest.permission.CALL_PHONE.equals(permissions[0])) {
				onPhonePermissionsResult(true);
				return;
			}
		}
		onPermissionsResult(false);
		onPhonePermissionsResult(false);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// On each touch-down with FLAG_FULLSCREEN cleared, it reapplies uiOptions and sets a new
		// visibility listener that replaces the one from onCreate and does the same thing. The
		// event is always passed to super, so the game still receives the touch.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			final View decorView = getWindow().getDecorView();
			if ((getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
				decorView.setSystemUiVisibility(uiOptions);
				decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
					@Override
					public void onSystemUiVisibilityChange(int visibility) {
						if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
							decorView.setSystemUiVisibility(uiOptions);
						}
					}
				});
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters here: _Instance is assigned only after GameChannel.start and
		// PlatformHelper.init, so those calls must not reach static methods here that read it. The
		// Facebook, consent, ads and Firebase steps come after and use _Instance directly.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		//IAP
		String licence_key = "YOUR_GOOGLE_PLAY_LICENSE_KEY";
		GameChannel.getInstance().start(this, uiMessageHandler, licence_key);
		PlatformHelper.init(this);
		PlatformHelper.getDeviceName();
		PlatformHelper.getOSVersion();
		
		currentApiVersion = android.os.Build.VERSION.SDK_INT;
		// The LAYOUT flags lay content out under the bars so the view does not resize when they
		// appear; HIDE_NAVIGATION and FULLSCREEN hide the bars, and IMMERSIVE_STICKY lets a swipe
		// show them briefly without clearing those flags.
		final int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		uiOptions = flags;
		getWindow().getDecorView().setSystemUiVisibility(uiOptions);
		final View decorView = getWindow().getDecorView();
		// When the system clears FLAG_FULLSCREEN because the bars were revealed, this listener
		// sets the full flag set back at once.
		decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
					decorView.setSystemUiVisibility(uiOptions);
				}
			}
		});

		_Instance = this;
		
		//SETTING FOR FACEBOOK SDK --->  Facebook.
		FacebookSdk.sdkInitialize(getApplicationContext());
		// activateApp here and in onResume, paired with deactivateApp in onPause, mark the
		// app-event session; SDK debug output and APP_EVENTS logging are enabled only when the
		// framework Log reports logging is on.
		AppEventsLogger.activateApp(getApplication());
		
		if (Log.isLogged() == true) {
			FacebookSdk.setIsDebugEnabled(true);
			FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
		}
		
		//Khởi tạo CMP cho admob
		initCMPAdmob();
		// The consent request started above is asynchronous, so Mobile Ads initialization does not
		// wait for its answer; the completion listener is empty, and ads are requested later
		// through initComponent and the load methods.
		MobileAds.initialize(_Instance, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});
		
		// Cấu hình trước cho các thiết bị test mobile ads
		RequestConfiguration.Builder params = new RequestConfiguration.Builder();
		// The test-device list is set before any ad is requested, so the configuration applies to
		// every request made later.
		List<String> list = new ArrayList<String>();
		list.add(_Instance.getResources().getString(R.string.admob_test_device));
		list.add("YOUR_TEST_DEVICE_ID");
		params.setTestDeviceIds(list);
		RequestConfiguration requestConfiguration = params.build();
		MobileAds.setRequestConfiguration(requestConfiguration);
		
		// Must exist before onStart and onResume, which call it without a check.
		gameHelper = new GameSupporter();
		gameHelper.init(_Instance);

		//init firebase
		initFirebase();
		Log.i(TAG, "onCreated DONE");
	}

	@Override
	protected void onResume() {
		// Each return to the foreground notifies GameChannel and gameHelper, hides the system bars
		// again and restarts Facebook app-event tracking that onPause stopped.
		super.onResume();
		GameChannel.getInstance().onResume(this);
		gameHelper.onResume();
		currentApiVersion = Build.VERSION.SDK_INT;
		getWindow().getDecorView().setSystemUiVisibility(uiOptions);
		AppEventsLogger.activateApp(getApplication());
	}
	
	protected void onStart() {
		super.onStart();
		GameChannel.getInstance().onCallStart();
		gameHelper.onStart();
	}

	protected void onStop() {
		super.onStop();
		GameChannel.getInstance().onCallStop();
		gameHelper.onStop();
	}

	protected void onPause() {
		// GameChannel is notified before super.onPause, while the activity is still resumed;
		// onDestroy notifies it before super in the same way.
		GameChannel.getInstance().onPause(this);
		super.onPause();
		AppEventsLogger.deactivateApp(this);
	}

	protected void onDestroy() {
		GameChannel.getInstance().onDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false stops any options menu from being shown.
		return false;
	}

	public Intent generateCustomChooserIntent(Intent prototype, String[] allowedChoices) {
		// Builds a chooser limited to apps whose package name appears in allowedChoices. It
		// resolves activities for a bare intent, keeps the allowed ones, sorts them by label and
		// clones the prototype for each target. The last sorted target becomes the chooser's main
		// intent and the others go in EXTRA_INITIAL_INTENTS. With no match it falls back to a
		// chooser over the unchanged prototype.
		List<Intent> targetedShareIntents = new ArrayList<Intent>();
		List<HashMap<String, String>> intentMetaInfo = new ArrayList<HashMap<String, String>>();
		Intent chooserIntent;
		
		// The query intent copies only the action and MIME type, so the prototype's data and
		// extras do not narrow the match; each clone below still carries the full prototype.
		Intent dummy = new Intent(prototype.getAction());
		dummy.setType(prototype.getType());
		
		List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(dummy, 0);
		
		if (!resInfo.isEmpty()) {
			for (ResolveInfo resolveInfo : resInfo) {
				if (resolveInfo.activityInfo != null && !Arrays.asList(allowedChoices).contains(resolveInfo.activityInfo.packageName)) {
					continue;
				}
				
				HashMap<String, String> info = new HashMap<String, String>();
				info.put("packageName", resolveInfo.activityInfo.packageName);
				info.put("className", resolveInfo.activityInfo.name);
				info.put("simpleName", String.valueOf(resolveInfo.activityInfo.loadLabel(getPackageManager())));
				intentMetaInfo.add(info);
			}
		}
		
		if (!intentMetaInfo.isEmpty()) {
			Collections.sort(intentMetaInfo, new Comparator<HashMap<String, String>>() {
				@Override
				public int compare(HashMap<String, String> map, HashMap<String, String> map2) {
					// String.compareTo orders labels by character code, so the sort is
					// case-sensitive and an upper-case label comes before a lower-case one.
					return map.get("simpleName").compareTo(map2.get("simpleName"));
				}
			});
			
			for (HashMap<String, String> metaInfo : intentMetaInfo) {
				Intent targetedShareIntent = (Intent) prototype.clone();
				targetedShareIntent.setPackage(metaInfo.get("packageName"));
				targetedShareIntent.setClassName(metaInfo.get("packageName"), metaInfo.get("className"));
				targetedShareIntents.add(targetedShareIntent);
			}
			
			// remove takes the last sorted entry out of the list: for targets A, B and C, the
			// chooser wraps C and offers A and B as initial intents.
			chooserIntent = Intent.createChooser(targetedShareIntents.remove(targetedShareIntents.size()-1), getString(R.string.txt_shared));
			chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[] {}));
		} else {
			chooserIntent = Intent.createChooser(prototype, getString(R.string.txt_shared));
		}
		
		return chooserIntent;
	}

	public void updatePayResult() {
		// Wraps status in an Intent extra and sends message 1001; uiMessageHandler then passes it
		// to GameChannel on the GL thread, and sendMessage queues it onto the main looper
		// whichever thread calls this.
		Intent data = new Intent();
		data.putExtra("status", status);
		
		Message msg = new Message();
		msg.what = 1001; // pay result
		msg.obj = data;
		uiMessageHandler.sendMessage(msg);
	}

	public static void rate() {
		// Calls rateApp on the caller's thread without posting to the UI thread.
		Log.v("rate", "rateApp");
		_Instance.rateApp();
	}

	public void rateApp() {
		try {
			// Tries the store-scheme URI first; ActivityNotFoundException means no app handles
			// that scheme, so it retries with the web details page. Both URIs get the id query
			// from getLinkRateApp.
			Intent rateIntent = rateIntentForUrl("market://details");
			startActivity(rateIntent);
		}
		catch (ActivityNotFoundException e) {
			String url = "https://play.google.com/store/apps/details";
			Intent rateIntent = rateIntentForUrl(url);
			startActivity(rateIntent);
		}
	}

	public void remind() {
	}

	public void trackEvent() {
	}

	public Intent openLinkIntentForUrl(String s) {
		Intent result = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
		// NO_HISTORY keeps the opened activity out of the history once the user leaves it, so
		// going back returns to the game.
		result.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		return result;
	}

	public Intent rateIntentForUrl(String s) {
		Intent result = new Intent(Intent.ACTION_VIEW, Uri.parse(getLinkRateApp(s)));
		result.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		return result;
	}

	public String getLinkRateApp(String prefix) {
		// Appends an id query holding this package name: prefix P and package a.b give P?id=a.b.
		return String.format("%s?id=%s", prefix, getPackageName());
	}

	public static void showFanpage() {
		Log.i(TAG, "showFanpage");
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Chooses the app-link resource when isFacebookInstalled finds either checked
				// package and the web-link resource otherwise, then opens it on the UI thread.
				String link = "";
				if (isFacebookInstalled()) {
					link = _Instance.getResources().getString(R.string.link_fb_app);
				} else {
					link = _Instance.getResources().getString(R.string.link_fb);
				}

				Intent myIntent = _Instance.openLinkIntentForUrl(link);
				_Instance.startActivity(myIntent);
			}
		});
	}

	public static void showMessageFB(final String link) {
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// String.split drops trailing empty pieces, so the text after the last non-empty
				// slash becomes the page id: both "pages/name" and "pages/name/" give "name"; a
				// link with no slash is used whole.
				String[] segment = link.split("/");
				String fbPageId = segment[segment.length - 1];

				Log.i(TAG, " showMessageFB My app: " + fbPageId);

				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://m.me/" + fbPageId));
				_Instance.startActivity(intent);
			}
		});
	}

	public static void showMoreApp() {
		Log.i(TAG, "showMoreApp");
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Opens the market-link resource first; if no activity can handle it,
				// ActivityNotFoundException switches to the plain web-link resource.
				try {
					String link = _Instance.getResources().getString(R.string.link_moregame_market);
					Intent aIntent = _Instance.openLinkIntentForUrl(link);
					_Instance.startActivity(aIntent);
				} catch (ActivityNotFoundException anfe) {
					String link = _Instance.getResources().getString(R.string.link_moregame_normal);
					Intent aIntent = _Instance.openLinkIntentForUrl(link);
					_Instance.startActivity(aIntent);
				}
			}
		});
	}
	
	public static void showSharedFB() {
		Log.i(TAG, "showSharedFB");
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Passes the web store page for this package, plus the quote and hashtag string
				// resources, to GameChannel on the UI thread.
				GameChannel.getInstance().sharedFacebookContent(_Instance.getLinkRateApp("https://play.google.com/store/apps/details"), _Instance.getResources().getString(R.string.content_quote), _Instance.getResources().getString(R.string.content_hashtag));
			}
		});
	}

	public static boolean isFacebookInstalled() {
		// The second package is queried only when the first is missing; either one counts as
		// installed.
		boolean isInstall = isPackageInstalled("com.facebook.katana");
		if (!isInstall)
			isInstall = isPackageInstalled("com.facebook.lite");

		return isInstall;
	}

	public static boolean isFacebookMessengerInstalled() {
		// Same two-step check, applied to two other package names.
		boolean isInstall = isPackageInstalled("com.facebook.orca");
		if (!isInstall)
			isInstall = isPackageInstalled("com.facebook.mlite");

		return isInstall;
	}

	public void initFirebase() {
		// Initializes FirebaseApp explicitly before reading Remote Config, then limits network
		// fetches to one per 3600 seconds, that is one hour; the settings call is asynchronous and
		// is not awaited here.
		FirebaseApp.initializeApp(getApplicationContext());
		
		mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
		FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
		mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
	}
	
	//INTERNAL
	public static boolean isPhoneInVietNam() {
		// True only when the SIM is READY and its ISO country code has exactly two characters
		// equal to "VN" or "vn"; mixed case such as "Vn" fails. Every other SIM state, including
		// locked ones that fall into default, gives false.
		TelephonyManager telMgr = (TelephonyManager) _Instance.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		int simState = telMgr.getSimState();
		switch (simState) {
			case TelephonyManager.SIM_STATE_READY:
				break;
			case TelephonyManager.SIM_STATE_ABSENT:
			case TelephonyManager.SIM_STATE_UNKNOWN:
			default:
				return false;
		}
		
		String simCountry = telMgr.getSimCountryIso();
		if (simCountry == null) {
			return false;
		}
		
		if (simCountry.length() != 2) {
			return false;
		}
		
		Log.i("AppActiviy", "simCountry " + simCountry);
		if (simCountry.equals("VN") == true || simCountry.equals("vn") == true) {
			return true;
		}
		
		return false;
	}
	
	public static String getSimCountry() {
		TelephonyManager telMgr = (TelephonyManager) _Instance.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		// Returns the SIM's ISO code with its case unchanged, and only for a READY SIM with a
		// two-character code; otherwise it returns the empty string.
		if (telMgr.getSimState() != TelephonyManager.SIM_STATE_READY) {
			return "";
		}
		
		String simCountry = telMgr.getSimCountryIso();
		if (simCountry != null && simCountry.length() == 2) {
			Log.i("AppActiviy", "getSimCountry simCountry " + simCountry);
			return simCountry;
		}
		
		return "";
	}
	
	public static boolean isAllowCountry(String listCountry) {
		// Applies the same SIM-state and two-character checks as isPhoneInVietNam before looking
		// at the list, so any SIM that is not ready is rejected whatever listCountry holds.
		Log.i(TAG, "isAllowCountry: " + listCountry);
		
		TelephonyManager telMgr = (TelephonyManager) _Instance.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
		int simState = telMgr.getSimState();
		switch (simState) {
			case TelephonyManager.SIM_STATE_READY:
				break;
			case TelephonyManager.SIM_STATE_ABSENT:
			case TelephonyManager.SIM_STATE_UNKNOWN:
			default:
				return false;
		}
		
		String simCountryTemp = telMgr.getSimCountryIso();
		if (simCountryTemp == null) {
			return false;
		}
		
		if (simCountryTemp.length() != 2) {
			return false;
		}
		
		Log.i("AppActiviy", "simCountry " + simCountryTemp);
		
		// listCountry is comma-separated, and each entry is compared in upper and lower form, so
		// "us,VN" matches a SIM code of "vn". Entries are not trimmed, so " vn" with a leading
		// space never matches, and an empty list splits into one empty entry that cannot match a
		// two-character code.
		String[] countries = listCountry.split(",");
		for (int i = 0; i < countries.length; i++) {
			String country = countries[i];
			String countryUpper = country.toUpperCase();
			String countryLower = country.toLowerCase();
			
			Log.i("AppActiviy", "isAllowCountry [[ Country Upper: " + countryUpper + " | Lower: " + countryLower);
			
			if (simCountryTemp.equals(countryUpper) == true ||  simCountryTemp.equals(countryLower) == true) {
				return true;
			}
		}
		
		return false;
	}
	
	public static String getPackageNameJNI() {
		// Returns this app's package name to native code through the shared instance.
		return _Instance.getPackageName();
	}
	
	public static void showInterstitial() {
		// Shows an interstitial only when one is held, with the full-screen callbacks that
		// handleInstertialAdsEvents attached after loading; when nothing is held it just logs and
		// the engine gets no callback.
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (_Instance.mInterstitialAd != null) {
					_Instance.mInterstitialAd.show(_Instance);
				} else {
					Log.d(TAG, "The interstitial wasn't loaded yet.");
				}
			}
		});
	}
	
	public static void showVideoReward() {
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A new FullScreenContentCallback is attached before each show.
				// onVideoRewardResult(true) fires only from the earned-reward listener, so closing
				// early sends no result. After dismissal the ad and flag are cleared and a
				// replacement load starts; a show failure clears only the ad, and nothing reloads
				// until a load entry point runs again.
				if (_Instance.mVideoRewardAd != null) {
					_Instance.mVideoRewardAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							Log.d(TAG, "showVideoReward onAdDismissedFullScreenContent");
							_Instance.mVideoRewardAd = null;
							_Instance.mIsLoadedVideoRewardAds = false;
							_Instance.loadRewardedVideoAd();
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError e) {
							Log.d(TAG, "showVideoReward onAdFailedToShowFullScreenContent");
							_Instance.mVideoRewardAd = null;
						}

						@Override
						public void onAdShowedFullScreenContent() {
							Log.d(TAG, "showVideoReward onAdShowedFullScreenContent");
						}

						@Override
						public void onAdClicked() {
							super.onAdClicked();
						}
					});

					_Instance.mVideoRewardAd.show(_Instance, new OnUserEarnedRewardListener() {
						@Override
						public void onUserEarnedReward(RewardItem rewardItem) {
							Log.i(TAG, "showVideoReward onRewarded true");
							AppActivity.onVideoRewardResult(true);
						}
					});
				} else {
					Log.d("[ONET] AppActivityAdmob showVideoReward", "The video wasn't loaded yet.");
				}
			}
		});
	}
	
	public static void showVideoContinue() {
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Works the same way as showVideoReward for the continue ad unit, reporting
				// through onVideoContinueResult and reloading through loadContinueVideoAd after
				// dismissal.
				if (_Instance.mVideoContinueAd != null) {
					_Instance.mVideoContinueAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdDismissedFullScreenContent() {
							Log.d(TAG, "showVideoContinue onAdDismissedFullScreenContent");
							_Instance.mVideoContinueAd = null;
							_Instance.mIsLoadedVideoContinueAds = false;
							_Instance.loadContinueVideoAd();
						}

						@Override
						public void onAdFailedToShowFullScreenContent(AdError e) {
							Log.d(TAG, "showVideoContinue onAdFailedToShowFullScreenContent");
							_Instance.mVideoContinueAd = null;
						}

						@Override
						public void onAdShowedFullScreenContent() {
							Log.d(TAG, "showVideoContinue onAdShowedFullScreenContent");
						}

						@Override
						public void onAdClicked() {
							super.onAdClicked();
						}
					});

					_Instance.mVideoContinueAd.show(_Instance, new OnUserEarnedRewardListener() {
						@Override
						public void onUserEarnedReward(RewardItem rewardItem) {
							Log.i(TAG, "showVideoContinue onRewarded true");
							AppActivity.onVideoContinueResult(true);
						}
					});
				} else {
					Log.d("[ONET] AppActivityAdmob showVideoContinue", "The video wasn't loaded yet.");
				}
			}
		});
	}
	
	public static boolean hasVideoReward() {
		// Returns the flag written by the ad callbacks on the UI thread, read on whichever thread
		// calls this; the other has methods work the same way.
		Log.v(TAG, "hasVideoReward: " + _Instance.mIsLoadedVideoRewardAds);
		return _Instance.mIsLoadedVideoRewardAds;
	}
	
	public static boolean hasVideoContinue() {
		Log.v(TAG, "hasVideoContinue");
		return _Instance.mIsLoadedVideoContinueAds;
	}
	
	public static boolean hasInterstitial() {
		Log.v(TAG, "hasInterstitial");
		return _Instance.mIsLoadedInterstitialAd;
	}

	public static boolean hasBannerAds() {
		return _Instance.mIsLoadedBannerAd;
	}

	public static boolean hasBannerRectAds() {
		return _Instance.mIsLoadBannerRectAd;
	}

	public static void setBannerAdsPosX(int posX) {
	}
	
	public static void loadInterstitial() {
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}
	
	/**
	 * Both video load entry points post to the UI thread before calling their loader, which
	 * returns at once when an ad is already held.
	 */
	public static void loadVideoReward() {
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				_Instance.loadRewardedVideoAd();
			}
		});
	}
	
	public static void loadVideoContinue() {
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				_Instance.loadContinueVideoAd();
			}
		});
	}

	public static void loadBannerAds() {
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Builds the banner view on the first call, requests an ad and leaves it hidden;
				// later calls return at once.
				_Instance.pLoadBannerAds();
			}
		});
	}
	
	public static void loadBannerRectAds() {
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				_Instance.pLoadBannerRectAds();
			}
		});
	}
	
	public static void showBannerAds() {
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// pLoadBannerAds returns at once if the view exists, so a first show also creates
				// and requests the banner, then makes the container and view visible even if no ad
				// has loaded yet.
				_Instance.pLoadBannerAds();
				_Instance.mLayoutContentBannerAd.setVisibility(View.VISIBLE);
				_Instance.mBannerAd.setVisibility(View.VISIBLE);
				_Instance.mBannerAd.setEnabled(true);
			}
		});
	}
	
	public static void showBannerRectAds() {
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Same sequence for the rectangle banner; the first show creates it, so the
				// container field is set before it is read.
				_Instance.pLoadBannerRectAds();
				_Instance.mLayoutContentBannerRectAd.setVisibility(View.VISIBLE);
				_Instance.mBannerRectAd.setVisibility(View.VISIBLE);
				_Instance.mBannerRectAd.setEnabled(true);
			}
		});
	}
	
	public static void hideBannerAds() {
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Checks the AdView field because the container is created in the same pLoad call;
				// a hide before any load does nothing.
				if (_Instance.mBannerAd != null) {
					_Instance.mLayoutContentBannerAd.setVisibility(View.GONE);
					_Instance.mBannerAd.setVisibility(View.GONE);
					_Instance.mBannerAd.setEnabled(false);
				}
			}
		});
	}
	
	public static void hideBannerRectAds() {
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (_Instance.mBannerRectAd != null) {
					_Instance.mLayoutContentBannerRectAd.setVisibility(View.GONE);
					_Instance.mBannerRectAd.setVisibility(View.GONE);
					_Instance.mBannerRectAd.setEnabled(false);
				}
			}
		});
	}
	
	public static void initComponent() {
		Log.i(TAG, "initComponent");
		// Engine entry point; runs initAdsComponent on the caller's thread, and that method moves
		// the ad loads onto the UI thread itself.
		_Instance.initAdsComponent();
	}

	public void initAdsComponent() {
		// A held reward video is taken to mean the ads are already set up. Otherwise it requests
		// an interstitial, which posts itself to the UI thread, and on the UI thread the reward
		// and continue videos. Each loader skips any ad it already holds, so calling again after a
		// reward video was shown only refills what is missing.
		if (_Instance.mVideoRewardAd != null) {
			return;
		}
		
		Log.i(TAG, "-------=========== initAdsComponent ==========-------");
		
		//LOAD ACTIVE ADS WHEN GAME STARTED --->
		_Instance.loadInstertitalAds();
		
		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				_Instance.loadRewardedVideoAd();
				_Instance.loadContinueVideoAd();
			}
		});
	}
	
	public static void vibration(final int milliseconds) {
		// Runs on the GL thread and uses the single-duration vibrate(long) call; any exception,
		// such as a missing vibrator service or permission, is swallowed, so the engine never sees
		// an error.
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				try {
					Vibrator vibrator = (Vibrator) _Instance.getSystemService(Context.VIBRATOR_SERVICE);
					vibrator.vibrate(milliseconds);
				} catch (Exception e) {
				}
			}
		});
	}
	
	public static boolean isEmulator() {
		String FINGERPRINT = Build.FINGERPRINT;
		// Matches fingerprint, model, manufacturer, brand with device, and product against common
		// emulator values; any single match returns true, and a device matching none returns
		// false.
		if (FINGERPRINT.startsWith("generic")
				|| FINGERPRINT.startsWith("unknown")
				|| Build.MODEL.contains("google_sdk")
				|| Build.MODEL.contains("Emulator")
				|| Build.MODEL.contains("Android SDK built for x86")
				|| Build.MANUFACTURER.contains("Genymotion")
				|| (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
				|| "google_sdk".equals(Build.PRODUCT)) {
			return true;
		}
		
		return false;
	}

	//AD REQUEST
	public AdRequest getAdRequest() {
		// Each load builds a new request with no targeting or extras added.
		AdRequest adRequest = new AdRequest.Builder().build();
		return adRequest;
	}

	public void loadInstertitalAds() {
		// Skips when an interstitial is held; otherwise it loads on the UI thread. On success it
		// stores the ad, sets the flag, tells the engine and attaches the full-screen callbacks,
		// which must come after the assignment because handleInstertialAdsEvents reads
		// mInterstitialAd. A failed load is not retried here.
		if (_Instance.mInterstitialAd != null) {
			return;
		}

		_Instance.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdRequest adRequest = _Instance.getAdRequest();
				InterstitialAd.load(_Instance, _Instance.getResources().getString(R.string.ads_admob_interstitial), adRequest, new InterstitialAdLoadCallback() {
					@Override
					public void onAdFailedToLoad(LoadAdError e) {
						Log.i(TAG, "loadInstertitalAds onAdFailedToLoad");
						Log.d(TAG, e.toString());
						mInterstitialAd = null;
						_Instance.mIsLoadedInterstitialAd = false;
					}

					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						mInterstitialAd = interstitialAd;
						_Instance.mIsLoadedInterstitialAd = true;
						onInterstitialLoaded(true);
						_Instance.handleInstertialAdsEvents();
						Log.i(TAG, "loadInstertitalAds onAdLoaded");
					}
				});
			}
		});
	}

	private void loadContinueVideoAd() {
		Log.i(TAG, "loadContinueVideoAd");

		// Called only from code running on the UI thread. A failure clears the ad and flag without
		// retrying; a success stores the ad before reporting onVideoContinueLoaded(true), so
		// showVideoContinue finds it at once.
		if (mVideoContinueAd != null) {
			return;
		}

		AdRequest adRequest = getAdRequest();
		RewardedAd.load(this, getResources().getString(R.string.ads_admob_video_continue), adRequest, new RewardedAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.i(TAG, "loadContinueVideoAd onRewardedAdFailedToLoad: " + loadAdError.toString());
				mVideoContinueAd = null;
				_Instance.mIsLoadedVideoContinueAds = false;
			}

			@Override
			public void onAdLoaded(RewardedAd ad) {
				mVideoContinueAd = ad;
				Log.d(TAG, "loadContinueVideoAd Ad was loaded. | onRewardedAdLoaded");
				_Instance.mIsLoadedVideoContinueAds = true;
				onVideoContinueLoaded(true);
			}
		});
	}

	private void loadRewardedVideoAd() {
		Log.i(TAG, "loadRewardedVideoAd");

		// Same flow as loadContinueVideoAd for the reward ad unit, reporting through
		// onVideoRewardLoaded.
		if (mVideoRewardAd != null) {
			return;
		}

		AdRequest adRequest = getAdRequest();
		RewardedAd.load(this, getResources().getString(R.string.ads_admob_video_reward), adRequest, new RewardedAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				Log.i(TAG, "loadRewardedVideoAd onRewardedAdFailedToLoad: " + loadAdError.toString());
				mVideoRewardAd = null;
				_Instance.mIsLoadedVideoRewardAds = false;
			}

			@Override
			public void onAdLoaded(RewardedAd ad) {
				mVideoRewardAd = ad;
				Log.d(TAG, "loadRewardedVideoAd Ad was loaded. | onRewardedAdLoaded");
				_Instance.mIsLoadedVideoRewardAds = true;
				onVideoRewardLoaded(true);
			}
		});
	}

	private void handleInstertialAdsEvents() {
		// Dismissal clears the ad and flag and requests the next interstitial straight away; a
		// show failure clears them without reloading, so a later load call is needed.
		if (mInterstitialAd != null) {
			mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
				@Override
				public void onAdDismissedFullScreenContent() {
					// Called when fullscreen content is dismissed.
					Log.d(TAG, "Ad dismissed fullscreen content.");
					mInterstitialAd = null;
					_Instance.mIsLoadedInterstitialAd = false;
					_Instance.loadInstertitalAds();
				}

				@Override
				public void onAdFailedToShowFullScreenContent(AdError adError) {
					// Called when fullscreen content failed to show.
					Log.e(TAG, "Ad failed to show fullscreen content.");
					mInterstitialAd = null;
					_Instance.mIsLoadedInterstitialAd = false;
				}

				@Override
				public void onAdShowedFullScreenContent() {
					// Called when fullscreen content is shown.
					Log.d(TAG, "Ad showed fullscreen content.");
				}

				@Override
				public void onAdImpression() {
					// Called when an impression is recorded for an ad.
					Log.d(TAG, "Ad recorded an impression.");
				}

				@Override
				public void onAdClicked() {
					// Called when ad is clicked.
					Log.d(TAG, "Ad was clicked.");
				}
			});
		}
	}

	public void pLoadBannerAds() {
		Log.i(TAG, "pLoadBannerAds");
		// Builds the view only once. The BANNER-size AdView is pinned top-right with a right
		// margin of a quarter of the display width, which is 480 pixels on a 1920-pixel-wide
		// landscape screen. It is added to the inherited frame layout and hidden until
		// showBannerAds.
		if (mBannerAd != null) {
			return;
		}

		Log.i(TAG, "pLoadBannerRectAds: START INIT NEW LAYOUT FOR BANNER ADS");
		mBannerAd = new AdView(_Instance);
		mBannerAd.setAdSize(AdSize.BANNER);
		mBannerAd.setAdUnitId(getResources().getString(R.string.ads_admob_banner_rect));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		params.setMargins(0, 0, getWindowManager().getDefaultDisplay().getWidth() / 4, 0);

		mLayoutContentBannerAd = new RelativeLayout(_Instance);
		mLayoutContentBannerAd.addView(mBannerAd, params);
		mFrameLayout.addView(mLayoutContentBannerAd);

		AdRequest adRequest = getAdRequest();
		mBannerAd.loadAd(adRequest);

		// Hidden straight after the request, so the ad loads in the background and only the show
		// method makes it visible.
		mLayoutContentBannerAd.setVisibility(View.GONE);
		mBannerAd.setVisibility(View.GONE);
		mBannerAd.setEnabled(false);

		// Set after loadAd; this method runs on the UI thread and load results are delivered there
		// later, so the callbacks still reach this listener.
		mBannerAd.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				Log.d("AppActivity", "pLoadBannerAds onAdFailedToLoad: " + adError);
				_Instance.mIsLoadedBannerAd = false;
			}

			@Override
			public void onAdImpression() {
				Log.d("AppActivity", "pLoadBannerAds onAdImpression ");
			}

			@Override
			public void onAdClicked() {
				Log.d("AppActivity", "pLoadBannerAds onAdClicked ");
			}

			@Override
			public void onAdClosed() {
				Log.d("AppActivity", "pLoadBannerAds onAdClosed ");
			}

			@Override
			public void onAdOpened() {
				Log.d("AppActivity", "pLoadBannerAds onAdOpened ");
			}

			@Override
			public void onAdLoaded() {
				Log.d("AppActivity", "pLoadBannerAds onAdLoaded ");
				_Instance.mIsLoadedBannerAd = true;
			}
		});
	}

	public void pLoadBannerRectAds() {
		Log.i(TAG, "pLoadBannerRectAds");
		// Same pattern for a MEDIUM_RECTANGLE view, placed by CENTER_IN_PARENT and
		// ALIGN_PARENT_LEFT rules with a left margin of a tenth of the display width, which is 192
		// pixels at 1920.
		if (mBannerRectAd != null) {
			return;
		}

		Log.i(TAG, "pLoadBannerRectAds: START INIT NEW LAYOUT FOR BANNER RECT ADS");
		mBannerRectAd = new AdView(_Instance);
		mBannerRectAd.setAdSize(AdSize.MEDIUM_RECTANGLE);
		mBannerRectAd.setAdUnitId(getResources().getString(R.string.ads_admob_banner_top));

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		params.setMargins(getWindowManager().getDefaultDisplay().getWidth() / 10, 0, 0, 0);

		mLayoutContentBannerRectAd = new RelativeLayout(_Instance);
		mLayoutContentBannerRectAd.addView(mBannerRectAd, params);
		mFrameLayout.addView(mLayoutContentBannerRectAd);

		AdRequest adRequest = getAdRequest();
		mBannerRectAd.loadAd(adRequest);

		mLayoutContentBannerRectAd.setVisibility(View.GONE);
		mBannerRectAd.setVisibility(View.GONE);
		mBannerRectAd.setEnabled(false);

		mBannerRectAd.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				Log.d("AppActivity", "pLoadBannerRectAds onAdFailedToLoad: " + adError);
				_Instance.mIsLoadBannerRectAd = false;
			}

			@Override
			public void onAdImpression() {
				Log.d("AppActivity", "pLoadBannerRectAds onAdImpression ");
			}

			@Override
			public void onAdClicked() {
				Log.d("AppActivity", "pLoadBannerRectAds onAdClicked ");
			}

			@Override
			public void onAdClosed() {
				Log.d("AppActivity", "pLoadBannerRectAds onAdClosed ");
			}

			@Override
			public void onAdOpened() {
				Log.d("AppActivity", "pLoadBannerRectAds onAdOpened ");
			}

			@Override
			public void onAdLoaded() {
				Log.d("AppActivity", "pLoadBannerRectAds onAdLoaded ");
				_Instance.mIsLoadBannerRectAd = true;
			}
		});
	}

	private void initCMPAdmob() {
		Log.i(TAG, "initCMPAdmob ==== START");

		// Requests the user's consent state with the production parameters. When a form is
		// available it moves on to loadFormCMPAdmob; a failure is only logged, and ad setup in
		// onCreate goes on either way.
		ConsentRequestParameters params = getMainConsentParam();
		consentInformation = UserMessagingPlatform.getConsentInformation(_Instance);
		consentInformation.requestConsentInfoUpdate(
				_Instance,
				params,
				new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
					@Override
					public void onConsentInfoUpdateSuccess() {
						Log.i(TAG, "initCMPAdmob onConsentInfoUpdateSuccess ==== 11");
						if (consentInformation.isConsentFormAvailable()) {
							loadFormCMPAdmob();
							Log.i(TAG, "initCMPAdmob onConsentInfoUpdateSuccess ==== 22");
						}
					}},
				new ConsentInformation.OnConsentInfoUpdateFailureListener() {
					@Override
					public void onConsentInfoUpdateFailure(FormError e) {
						Log.i(TAG, "initCMPAdmob onConsentInfoUpdateFailure: " + e.toString());
					}}
		);
	}


	private ConsentRequestParameters getMainConsentParam() {
		Log.i(TAG, "getMainConsentParam");

		// Declares the user not under the age of consent and adds no debug settings, unlike
		// getDebugConsentParam.
		ConsentRequestParameters result = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();

		return result;
	}

	private ConsentRequestParameters getDebugConsentParam() {
		Log.i(TAG, "getDebugConsentParam");

		// Forces the EEA debug geography for the test device named in resources, so the consent
		// form appears on that device wherever it is.
		ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(_Instance)
				.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
				.addTestDeviceHashedId(getResources().getString(R.string.admob_test_device))
				.build();

		ConsentRequestParameters result = new ConsentRequestParameters.Builder()
				.setConsentDebugSettings(debugSettings)
				.build();
		return result;
	}

	/**
	 * Each dismissal of the form calls this method again, and the form is shown again while
	 * consentInformation.getConsentStatus() is still REQUIRED. The cycle ends only when that value changes or the
	 * load fails.
	 */
	private void loadFormCMPAdmob() {
		Log.i(TAG, "loadFormCMPAdmob ==== START");
		UserMessagingPlatform.loadConsentForm(
				_Instance,
				new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
					@Override
					public void onConsentFormLoadSuccess(ConsentForm f) {
						// The form is shown only while the status is REQUIRED; once the user's
						// choice changes that status, the next reload finds it not required and
						// the loop stops without showing anything.
						consentForm = f;
						Log.i(TAG, "loadFormCMPAdmob onConsentFormLoadSuccess === 1");
						if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
							Log.i(TAG, "loadFormCMPAdmob onConsentFormLoadSuccess === 2");

							consentForm.show(_Instance, new ConsentForm.OnConsentFormDismissedListener() {
								@Override
								public void onConsentFormDismissed(FormError formError) {
									Log.i(TAG, "loadFormCMPAdmob onConsentFormDismissed " + formError);
									if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
										Log.i(TAG, "loadFormCMPAdmob onConsentFormDismissed INTO IF ===== ");
									}

									// Runs after every dismissal, including one that reports a
									// FormError, so the next load decides whether to show the form
									// again.
									loadFormCMPAdmob();
								}}
							);
						}

					}},
				new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
					@Override
					public void onConsentFormLoadFailure(FormError formError) {
						Log.i(TAG, "loadFormCMPAdmob onConsentFormLoadFailure: " + formError.toString());
					}}
		);

	}

	/**
	 * Logs the Base64 of each signing certificate's SHA-1 digest. Base64.DEFAULT ends each output
	 * with a newline.
	 */
	private void getAppKeyHash() {
		try {
			// GET_SIGNATURES fills info.signatures with the signing certificates; any exception,
			// such as an unknown digest name, is swallowed, so nothing is logged on failure.
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				// In the standard Java providers "SHA" selects SHA-1, which gives a 20-byte
				// digest, that is 28 Base64 characters before the trailing newline.
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.e("Hash key", "Hash key= " + new String(Base64.encode(md.digest(), Base64.DEFAULT)));
			}
		} catch (Exception e) {
		}
	}
}
