/*
 * Ad tests on the activity AppTestBase launches before each test. They cover consent checks at
 * start and a forced required consent form, and loading of the interstitial and both rewarded
 * videos through initComponent. They also check that each full-screen ad is replaced by a newly
 * loaded object after being shown, and that banners toggle between shown and hidden. Checks count
 * messages in Robolectric's log or read the native calls the shadows record. idle() runs the main
 * looper so that queued callbacks have finished before anything is asserted.
 */
package com.elsatra.game;

import static org.junit.Assert.*;

import org.junit.Test;

public class AdsTest extends AppTestBase {
	/**
	 * idle() drains the main looper so callbacks queued by the loads have run before a test looks
	 * at the ads.
	 */
	void loadAll() {
		AppActivity.initComponent();
		idle();
	}

	@Test
	public void consentIsRequestedAtStart() {
		// Counts come from the launch in AppTestBase: one consent update and one success, and no
		// form loaded when consent is not required.
		assertEquals(1, logged("requestConsentInfoUpdate"));
		assertEquals(1, logged("initCMPAdmob onConsentInfoUpdateSuccess"));
		assertEquals(0, logged("loadFormCMPAdmob"));
	}

	@Test
	public void requiredConsentFormIsShownUntilObtained() {
		// The property makes consent required only for this extra launch; finally clears it so
		// later tests see the default even if setup throws.
		System.setProperty("ump.consent.required", "true");
		try {
			// A second activity is built because the one AppTestBase launched started without the
			// property.
			org.robolectric.Robolectric.buildActivity(AppActivity.class).setup();
			idle();
		} finally {
			System.clearProperty("ump.consent.required");
		}
		assertEquals(1, logged("showConsentForm"));
		assertEquals(1, logged("onConsentFormDismissed INTO IF"));
	}

	@Test
	public void initComponentLoadsInterstitialAndVideos() {
		// Nothing is loaded right after launch; ads appear only after initComponent.
		assertFalse(AppActivity.hasInterstitial());
		loadAll();
		assertTrue(AppActivity.hasInterstitial());
		assertTrue(AppActivity.hasVideoReward());
		assertTrue(AppActivity.hasVideoContinue());
		assertTrue(nativeCalls.containsAll(java.util.Arrays.asList("onInterstitialLoaded true", "onVideoRewardLoaded true", "onVideoContinueLoaded true")));
	}

	@Test
	public void interstitialIsShownThenRequestedAgain() {
		loadAll();
		Object shown = activity.mInterstitialAd;
		AppActivity.showInterstitial();
		idle();
		assertEquals(1, logged("Ad dismissed fullscreen content."));
		assertNotNull(activity.mInterstitialAd);
		// assertNotSame: after dismissal a new interstitial object has replaced the one that was
		// shown.
		assertNotSame(shown, activity.mInterstitialAd);
	}

	@Test
	public void rewardVideoRewardsThenReloads() {
		loadAll();
		Object shown = activity.mVideoRewardAd;
		AppActivity.showVideoReward();
		idle();
		assertTrue(nativeCalls.contains("onVideoRewardResult true"));
		assertNotNull(activity.mVideoRewardAd);
		assertNotSame(shown, activity.mVideoRewardAd);
		assertTrue(AppActivity.hasVideoReward());
	}

	@Test
	public void continueVideoRewardsThenReloads() {
		// Only the continue video is loaded here, not the whole set that loadAll requests.
		AppActivity.loadVideoContinue();
		idle();
		Object shown = activity.mVideoContinueAd;
		AppActivity.showVideoContinue();
		idle();
		assertTrue(nativeCalls.contains("onVideoContinueResult true"));
		assertNotSame(shown, activity.mVideoContinueAd);
		assertTrue(AppActivity.hasVideoContinue());
	}

	@Test
	public void bannersShowAndHide() {
		// Hiding before anything was shown must not create the banner.
		AppActivity.hideBannerAds();
		AppActivity.hideBannerRectAds();
		assertNull(activity.mBannerAd);
		AppActivity.showBannerAds();
		AppActivity.showBannerRectAds();
		idle();
		assertTrue(AppActivity.hasBannerAds());
		assertTrue(AppActivity.hasBannerRectAds());
		assertTrue(activity.mBannerAd.isShown());
		assertTrue(activity.mBannerRectAd.isShown());
		AppActivity.hideBannerAds();
		AppActivity.hideBannerRectAds();
		assertFalse(activity.mBannerAd.isShown());
		assertFalse(activity.mBannerRectAd.isShown());
	}
}
