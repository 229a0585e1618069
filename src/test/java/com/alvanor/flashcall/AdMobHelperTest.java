/*
 * Drives AdMobHelper's interstitial, native and rewarded paths without a network. The shadow
 * classes add every ad object the helper creates to the static requested list and keep the
 * listener or callback it registers. Each test then fires those callbacks in a chosen order and
 * asserts what was shown, delivered or reported. slot turns a unit index into its recorded shadow,
 * setUp empties the shared list, and interCallback and rewardEvents record what the helper passes
 * back to the app.
 */
package com.alvanor.flashcall;

import static com.alvanor.flashcall.utils.AdMobHelper.FAIL;
import static com.alvanor.flashcall.utils.AdMobHelper.LOADED;
import static com.alvanor.flashcall.utils.AdMobHelper.LOADING;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alvanor.flashcall.utils.AdMobHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MuteThisAdListener;
import com.google.android.gms.ads.MuteThisAdReason;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

/**
 * AdMobHelper's choice among its ad units (a higher index wins; a lower one only once every higher
 * one failed). The shadows below stand for the ad network: they keep each ad the helper asks for,
 * and the test answers its loads through the helper's own listeners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AdMobHelperTest.ShadowInterstitialAd.class, AdMobHelperTest.ShadowAdLoaderBuilder.class,
        AdMobHelperTest.ShadowAdLoader.class, AdMobHelperTest.ShadowRewardedAd.class})
public class AdMobHelperTest {
    // Three units handed to every init; index 0 is the lowest priority and index 2 the highest.
    private static final int[] IDS = {R.string.ad_inter_splash, R.string.ad_inter_splash2, R.string.ad_inter_splash3};
    // Static because Robolectric creates the shadow instances, which reach it without a reference
    // to the test. It therefore outlives each test and is cleared in setUp.
    private static final List<Object> requested = new ArrayList<>();
    private Application app;
    // Counts onAdClosed calls. JUnit builds a new test object for each test method, so the count
    // starts at zero each time.
    private int closed;
    // Holds rewarded callbacks in the order they arrive, so tests can check sequence as well as
    // count.
    private final List<String> rewardEvents = new ArrayList<>();
    private final AdMobHelper.AdCallback interCallback = new AdMobHelper.AdCallback() {
        @Override
        public void onAdClosed() {
            closed++;
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        requested.clear();
    }

    /** The shadow of the ad the helper requested for unit index i (requests go from the highest index down). */
    @SuppressWarnings("unchecked")
    private static <T> T slot(int i) {
        // Requests arrive high to low, so after one init requested is [unit 2, unit 1, unit 0] and
        // slot(0) = get(3 - 1 - 0) = get(2), which is unit 0. After a second init without
        // clearing, the size is 6 and slot(0) = get(5), still in the newest batch.
        return (T) requested.get(requested.size() - 1 - i);
    }

    /** A higher unit still loading holds back a lower loaded one; the first decisive result is shown at once. */
    @Test
    public void interstitialShowsTheBestUnitOnceTheHigherOnesFailed() {
        AdMobHelper helper = new AdMobHelper(true);
        helper.initInterAds(app, interCallback, IDS);
        assertEquals(LOADING, helper.getInterStatus());
        ShadowInterstitialAd low = slot(0), middle = slot(1), high = slot(2);
        // The lowest unit loads first, but units 1 and 2 are still pending, so nothing is shown
        // yet.
        low.listener.onAdLoaded();
        assertEquals(LOADING, helper.getInterStatus());
        assertEquals(0, low.shown);
        // Unit 2 failing is not enough to decide, because unit 1 has not answered.
        high.listener.onAdFailedToLoad(3);
        assertEquals(LOADING, helper.getInterStatus());
        // Now every higher unit has failed, so unit 1 is shown on the spot and unit 0 is passed
        // over.
        middle.listener.onAdLoaded();
        assertEquals(1, middle.shown);
        assertEquals(0, low.shown);
        assertEquals(LOADED, helper.getInterStatus());
        // The helper's own listener on the shown ad forwards the close to interCallback.
        middle.listener.onAdClosed();
        assertEquals(1, closed);
    }

    /** Without auto-show: loads show nothing; showLoadedInterAd skips units still loading; with none loaded it reports closed. */
    @Test
    public void showLoadedInterAdShowsTheBestLoadedUnitOrReportsClosed() {
        AdMobHelper helper = new AdMobHelper(false);
        helper.initInterAds(app, interCallback, IDS);
        // Called before any result, so nothing is loaded. It returns false and reports a close at
        // once, taking closed from 0 to 1.
        assertFalse(helper.showLoadedInterAd());
        assertEquals(1, closed);

        ShadowInterstitialAd low = slot(0), middle = slot(1);
        low.listener.onAdLoaded();
        middle.listener.onAdLoaded();
        assertEquals(0, middle.shown);
        // Status stays LOADING because unit 2 has not answered, even with two units loaded.
        assertEquals(LOADING, helper.getInterStatus());
        // Picks unit 1, the best loaded one, skipping unit 2, which is still loading.
        assertTrue(helper.showLoadedInterAd());
        assertEquals(1, middle.shown);
        assertEquals(0, low.shown);
        // Unit 2 is still pending, so this returns LOADING. The unchanged closed count shows no
        // extra close was reported.
        assertEquals(LOADING, helper.getInterStatusAndShowAd());
        assertEquals(1, closed);
    }

    /** While paused a decided interstitial (or the "all failed" close) is held back and delivered on resume. */
    @Test
    public void heldBackInterstitialShowsOnResume() {
        AdMobHelper helper = new AdMobHelper(true);
        // Paused before init, so any decision made while loading is held back.
        helper.setResume(false, null);
        helper.initInterAds(app, interCallback, IDS);
        ShadowInterstitialAd high = slot(2);
        // Unit 2 is the highest, so its load decides at once, but the show waits for the resume.
        high.listener.onAdLoaded();
        assertEquals(0, high.shown);
        helper.setResume(true, null);
        assertEquals(1, high.shown);
        // the lower units' later results show it no second time, paused or not
        ((ShadowInterstitialAd) slot(1)).listener.onAdLoaded();
        helper.setResume(false, null);
        ((ShadowInterstitialAd) slot(0)).listener.onAdFailedToLoad(3);
        helper.setResume(true, null);
        assertEquals(1, high.shown);
        assertEquals(0, closed);

        helper.setResume(false, null);
        // A second batch is appended to requested, and slot reads the newest three.
        helper.initInterAds(app, interCallback, IDS);
        for (int i = 0; i < 3; i++) {
            ((ShadowInterstitialAd) slot(i)).listener.onAdFailedToLoad(3);
        }
        // All three units failed, which ends loading with FAIL, but the close stays held until
        // resume.
        assertEquals(FAIL, helper.getInterStatus());
        assertEquals(0, closed);
        helper.setResume(true, null);
        assertEquals(1, closed);
    }

    /** Native: the best unit is delivered once, after the higher ones failed; the other loaded ads are destroyed; a new init that all fails reports failure. */
    @Test
    public void nativeDeliversTheBestUnitOnceOrReportsFailure() {
        List<UnifiedNativeAd> delivered = new ArrayList<>();
        // A one-element array, because the anonymous callback can capture only an effectively
        // final local and the count must still change.
        int[] failed = {0};
        AdMobHelper.NativeCallBack callback = new AdMobHelper.NativeCallBack() {
            @Override
            public void onNativeLoaded(UnifiedNativeAd ad) {
                delivered.add(ad);
            }

            @Override
            public void onNativeFailed() {
                failed[0]++;
            }
        };
        AdMobHelper helper = new AdMobHelper(false);
        helper.initNative(app, callback, IDS);
        TestNativeAd lowAd = new TestNativeAd(), middleAd = new TestNativeAd();
        ((ShadowAdLoaderBuilder) slot(0)).onLoaded.onUnifiedNativeAdLoaded(lowAd);
        assertTrue(delivered.isEmpty());
        ((ShadowAdLoaderBuilder) slot(2)).listener.onAdFailedToLoad(3);
        ((ShadowAdLoaderBuilder) slot(1)).onLoaded.onUnifiedNativeAdLoaded(middleAd);
        // Unit 1 wins after unit 2 failed and is delivered once. The losing unit 0 is destroyed
        // rather than delivered.
        assertEquals(List.of(middleAd), delivered);
        assertTrue(lowAd.destroyed);
        assertFalse(middleAd.destroyed);
        assertSame(middleAd, helper.getLoadedNativeAd());

        // Emptied so the second batch starts the list again.
        requested.clear();
        helper.initNative(app, callback, IDS);
        for (int i = 2; i >= 0; i--) {
            ((ShadowAdLoaderBuilder) slot(i)).listener.onAdFailedToLoad(3);
        }
        // The third failure completes the batch. There is one failure report, and the ad from the
        // first round is not delivered again.
        assertEquals(1, failed[0]);
        assertEquals(1, delivered.size());
    }

    /** Rewarded: the best unit is shown (then onAdLoaded) once the higher ones failed, held back while paused; its reward reaches the callback; all failed reports failure. */
    @Test
    public void rewardShowsTheBestUnitOrReportsFailure() {
        // A real, fully set-up activity, because initRewardAds and setResume take one here.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdMobHelper.RewardCallback callback = new AdMobHelper.RewardCallback() {
            @Override
            public void onRewarded() {
                rewardEvents.add("rewarded");
            }

            @Override
            public void onAdLoaded() {
                rewardEvents.add("shown");
            }

            @Override
            public void onAdFaild() {
                rewardEvents.add("failed");
            }
        };
        AdMobHelper helper = new AdMobHelper(false);
        helper.initRewardAds(activity, callback, IDS);
        ShadowRewardedAd low = slot(0), middle = slot(1), high = slot(2);
        low.load.onRewardedAdLoaded();
        // Paused after unit 0 loads but before the deciding results arrive.
        helper.setResume(false, activity);
        high.load.onRewardedAdFailedToLoad(3);
        middle.load.onRewardedAdLoaded();
        // Unit 1 has won, but nothing reaches the callback while paused.
        assertTrue(rewardEvents.isEmpty());
        helper.setResume(true, activity);
        assertEquals(List.of("shown"), rewardEvents);
        // Unit 0's show callback was never captured, so the helper never called show on it.
        assertNull(low.shown);
        // Fires the reward through the callback the helper passed to show, as the network would.
        middle.shown.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
        assertEquals(List.of("shown", "rewarded"), rewardEvents);

        // the best unit first: shown once, whatever the others report later
        requested.clear();
        helper.initRewardAds(activity, callback, IDS);
        ((ShadowRewardedAd) slot(2)).load.onRewardedAdLoaded();
        ((ShadowRewardedAd) slot(1)).load.onRewardedAdLoaded();
        ((ShadowRewardedAd) slot(0)).load.onRewardedAdFailedToLoad(3);
        // Unit 2 loaded first and decided at once, so exactly one more shown follows, whatever
        // units 1 and 0 reported.
        assertEquals(List.of("shown", "rewarded", "shown"), rewardEvents);

        requested.clear();
        helper.initRewardAds(activity, callback, IDS);
        // Failures are fired high to low. Only the last one completes the batch and yields the
        // single failed.
        for (int i = 2; i >= 0; i--) {
            ((ShadowRewardedAd) slot(i)).load.onRewardedAdFailedToLoad(3);
        }
        assertEquals(List.of("shown", "rewarded", "shown", "failed"), rewardEvents);
    }

    // Stands in for InterstitialAd. Constructing one records it, setAdUnitId and loadAd do nothing
    // so no request is made, and show only counts.
    @Implements(InterstitialAd.class)
    public static class ShadowInterstitialAd {
        AdListener listener;
        int shown;

        /**
         * __constructor__ is the hook Robolectric runs in place of the shadowed class's
         * constructor.
         */
        @Implementation
        protected void __constructor__(Context context) {
            requested.add(this);
        }

        @Implementation
        protected void setAdUnitId(String id) {
        }

        @Implementation
        protected void setAdListener(AdListener listener) {
            this.listener = listener;
        }

        @Implementation
        protected void loadAd(AdRequest request) {
        }

        @Implementation
        protected void show() {
            shown++;
        }
    }

    // The builder is recorded when forUnifiedNativeAd is called, not at construction. Both methods
    // return the real builder, so the helper's chained calls continue.
    @Implements(AdLoader.Builder.class)
    public static class ShadowAdLoaderBuilder {
        /**
         * Robolectric injects the actual builder that this shadow backs.
         */
        @RealObject
        AdLoader.Builder real;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded;
        AdListener listener;

        @Implementation
        protected AdLoader.Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
            requested.add(this);
            this.onLoaded = onLoaded;
            return real;
        }

        @Implementation
        protected AdLoader.Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return real;
        }
    }

    // Keeps AdLoader from sending a request, so results come only from the test.
    @Implements(AdLoader.class)
    public static class ShadowAdLoader {
        @Implementation
        protected void loadAd(AdRequest request) {
        }
    }

    // Keeps the load and show callbacks. show displays nothing, so the test fires the reward
    // itself.
    @Implements(RewardedAd.class)
    public static class ShadowRewardedAd {
        RewardedAdLoadCallback load;
        RewardedAdCallback shown;

        @Implementation
        protected void __constructor__(Context context, String id) {
            requested.add(this);
        }

        @Implementation
        protected void loadAd(AdRequest request, RewardedAdLoadCallback load) {
            this.load = load;
        }

        @Implementation
        protected void show(Activity activity, RewardedAdCallback shown) {
            this.shown = shown;
        }
    }

    /** A filled native ad, as the network would hand one over. */
    static class TestNativeAd extends UnifiedNativeAd {
        /**
         * Set by destroy, the only behaviour the native test checks; every other member returns
         * null, false or nothing.
         */
        boolean destroyed;

        @Override public void destroy() { destroyed = true; }
        @Override public String getHeadline() { return null; }
        @Override public List<NativeAd.Image> getImages() { return null; }
        @Override public String getBody() { return null; }
        @Override public NativeAd.Image getIcon() { return null; }
        @Override public String getCallToAction() { return null; }
        @Override public String getAdvertiser() { return null; }
        @Override public Double getStarRating() { return null; }
        @Override public String getStore() { return null; }
        @Override public String getPrice() { return null; }
        @Override public VideoController getVideoController() { return null; }
        @Override public NativeAd.AdChoicesInfo getAdChoicesInfo() { return null; }
        @Override public String getMediationAdapterClassName() { return null; }
        @Override public boolean isCustomMuteThisAdEnabled() { return false; }
        @Override public List<MuteThisAdReason> getMuteThisAdReasons() { return null; }
        @Override public void muteThisAd(MuteThisAdReason reason) { }
        @Override public void setMuteThisAdListener(MuteThisAdListener listener) { }
        @Override public Bundle getExtras() { return null; }
        @Override public void setUnconfirmedClickListener(UnconfirmedClickListener listener) { }
        @Override public void cancelUnconfirmedClick() { }
        @Override public void enableCustomClickGesture() { }
        @Override public boolean isCustomClickGestureEnabled() { return false; }
        @Override public void recordCustomClickGesture() { }
        @Override public void performClick(Bundle bundle) { }
        @Override public boolean recordImpression(Bundle bundle) { return false; }
        @Override public void reportTouchEvent(Bundle bundle) { }
        @Override public MediaContent getMediaContent() { return null; }
        @Override protected Object zzjo() { return null; }
        @Override public Object zzjt() { return null; }
        @Override public ResponseInfo getResponseInfo() { return null; }
        @Override public void setOnPaidEventListener(OnPaidEventListener listener) { }
    }
}
