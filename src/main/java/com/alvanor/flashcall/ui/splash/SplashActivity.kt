/*
 * Splash screen that shows an interstitial, then a native ad, and then opens GeneralActivity.
 * Premium users skip straight to GeneralActivity. The interstitial-closed, native-loaded and
 * native-failed callbacks can arrive in any order. The flags record which have happened, so the
 * native ad is shown only after the interstitial closes, and a native ad that arrives early is
 * held until then. Every exit goes through launchMainActivity. It starts the next screen at most
 * once and defers to the next onResume when the app is not in the foreground.
 */
package com.alvanor.flashcall.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.DelegateObserver
import com.alvanor.flashcall.R
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.general.GeneralActivity
import com.alvanor.flashcall.utils.AdMobHelper
import com.alvanor.flashcall.utils.Yandex

import javax.inject.Inject

class SplashActivity : AppCompatActivity(), AdMobHelper.AdCallback, AdMobHelper.NativeCallBack {

    companion object {
        const val TIMER_TIME: Long = 6000
        const val TIMER_INTERVAL: Long = 1000
    }

    private var adHelper: AdMobHelper = AdMobHelper(true)
    /**
     * Set once the interstitial closes, and never reset; the native ad is shown only after this.
     */
    private var isInterWasClosed = false
    private var isUnifiedNativeFailed = false
    private var isUnifiedNativeShowed = false
    /**
     * Holds a native ad that loaded while the interstitial was still open; onAdClosed replays it.
     */
    private var unifiedNativeAd: UnifiedNativeAd? = null

    /**
     * One-shot guard so the close button, ad callbacks and onResume cannot start GeneralActivity
     * twice.
     */
    private var canLaunchNextActivity = true
    private var isResumed = false
    /**
     * Set when a launch could not happen right away; the next onResume clears it and tries again.
     */
    private var isNeedLaunchNextActivity = false
    private var timeUntilFinish = TIMER_TIME

    @Inject
    lateinit var repository: Repository

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as Delegate).component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)
        findViewById<ImageView>(R.id.iClose).setOnClickListener {
            launchMainActivity()
        }
        DelegateObserver.IS_NEED_SHOW_INTER = false
        if (repository.isPremium()) {
            // A zero delay still runs the launch on a later main-loop pass, after onCreate has
            // returned.
            Handler().postDelayed({ launchMainActivity() }, 0)
        } else {
            initAd()
        }
    }

    override fun onResume() {
        super.onResume()
        Yandex.reportScreen("Splash Screen")
        adHelper.setResume(true)
        isResumed = true
        // For example, if the native ad fails while paused, the failure sets this flag, and the
        // next resume launches.
        if (isNeedLaunchNextActivity) {
            isNeedLaunchNextActivity = false
            launchMainActivity()
        }
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
        adHelper.setResume(false)
    }

    private fun initAd() {
        adHelper.initInterAds(this, this, R.string.ad_inter_splash, R.string.ad_inter_splash2, R.string.ad_inter_splash3)
        adHelper.initNative(this, this, R.string.ad_native_splash, R.string.ad_native_splash2, R.string.ad_native_splash3)
    }

    override fun onNativeLoaded(unifiedNativeAd: UnifiedNativeAd) {
        // If it is already closed, the ad is drawn and the scroll container is shown. Otherwise
        // the ad is stored for onAdClosed.
        if (isInterWasClosed) {
            AdMobHelper.populateUnifiedNativeAdView(unifiedNativeAd, findViewById<UnifiedNativeAdView>(R.id.unav), AdMobHelper.TEXT_BUTTON)
            Yandex.reportAd(Yandex.NATIVE)
            findViewById<ScrollView>(R.id.sAd).visibility = View.VISIBLE
            this.isUnifiedNativeShowed = true
        } else {
            this.unifiedNativeAd = unifiedNativeAd
        }
    }

    override fun onNativeFailed() {
        this.isUnifiedNativeFailed = true
        // A launch happens only if the activity is visible and the interstitial is gone; otherwise
        // it waits for the next resume.
        if (isResumed && isInterWasClosed) {
            launchMainActivity()
        } else {
            isNeedLaunchNextActivity = true
        }
    }

    override fun onBackPressed() {
        // While a native ad is on screen, Back does nothing, so the iClose button is the way out.
        if (!this.isUnifiedNativeShowed) {
            super.onBackPressed()
        }
    }

    override fun onAdClosed() {
        this.isInterWasClosed = true
        // After the native ad fails, the app moves on; a stored ad is shown now that
        // isInterWasClosed is true. If neither has happened, the native callback decides later.
        if (this.isUnifiedNativeFailed) {
            launchMainActivity()
        } else if (this.unifiedNativeAd != null) {
            onNativeLoaded(this.unifiedNativeAd!!)
        }
    }

    private fun launchMainActivity() {
        DelegateObserver.IS_NEED_SHOW_INTER = false
        // The activity starts only if it has not launched yet and the app is in the foreground;
        // otherwise the launch waits for onResume.
        if (canLaunchNextActivity && DelegateObserver.APP_IS_IN_FOREGROUND) {
            canLaunchNextActivity = false
            startActivity(Intent(this, GeneralActivity::class.java))
            finish()
        } else {
            // Retry on the next resume
            isNeedLaunchNextActivity = true
        }
    }
}
