/*
 * Loads interstitial, native and rewarded ads from several ad unit ids at once and picks one by
 * priority, where a later id in the vararg list outranks an earlier one. Each format keeps a
 * status list and an ad list indexed by slot. Every load callback writes its slot's status and
 * then reruns a check that scans from the highest slot down: it waits on the first LOADING slot,
 * uses the first LOADED one and skips FAIL. Interstitial and rewarded shows are held back while
 * setResume reports the host as paused, and are retried when it reports resumed. The companion
 * object binds a native ad into a view and offers a single-id native load without any priority
 * handling.
 */
package com.alvanor.flashcall.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.alvanor.flashcall.R

/**
 * canShowInterAfterLoading decides whether an interstitial shows itself as soon as the selection
 * settles; when it is false, checkCanInterLaunch does nothing and callers must poll getInterStatus
 * or call showLoadedInterAd themselves.
 */
class AdMobHelper(
    private var canShowInterAfterLoading: Boolean
) {
    private var adCallback: AdCallback? = null
    /**
     * Set when an interstitial became ready, or every slot failed, while the host was paused;
     * setResume then reruns the check.
     */
    private var isAdNeedShow = false
    /**
     * Blocks a second automatic show after the first one; only initInterAds resets it.
     */
    private var isInterShown = false
    /**
     * Parallel to interstitialAdList: slot i holds LOADING, LOADED or FAIL for the ad built from
     * ids[i].
     */
    private var interStatusList: ArrayList<Int> = ArrayList()
    private var interstitialAdList: ArrayList<InterstitialAd?> = ArrayList()

    /**
     * Shared by the interstitial and rewarded flows; it starts true, so a helper that never gets a
     * setResume call shows ads right away.
     */
    private var isResume = true

    //interstitial
    fun initInterAds(context: Context, callback: AdCallback? = null, vararg ids: Int) {
        // Resets the shared state so that each call allows one automatic show.
        adCallback = callback
        isInterShown = false
        interStatusList.clear()
        interstitialAdList.clear()
        val adRequest = makeAdRequest()
        // Every slot is created as LOADING before any load starts, because each listener writes by
        // index i and every check scans all slots.
        for (i in ids.indices) {
            interStatusList.add(LOADING)
            interstitialAdList.add(null)
        }
        // Loads start with the highest-priority slot, the last id, and go down to the first.
        for (i in ids.size - 1 downTo 0) {
            val adId = context.getString(ids[i])
            val interstitialAd = InterstitialAd(context)
            interstitialAd.adUnitId = adId
            interstitialAdList[i] = interstitialAd
            interstitialAd.adListener = object : AdListener() {
                // A failure marks the slot FAIL so that the scan can fall through to lower slots.
                override fun onAdFailedToLoad(errorCode: Int) {
                    interStatusList[i] = FAIL
                    checkCanInterLaunch()
                }

                override fun onAdLoaded() {
                    interStatusList[i] = LOADED
                    checkCanInterLaunch()
                }

                // The same onAdClosed also means that no ad could be shown; see
                // checkCanInterLaunch and showLoadedInterAd.
                override fun onAdClosed() {
                    adCallback?.onAdClosed()
                }

                override fun onAdClicked() {
                    Yandex.reportClickAd(INTERSTITIAL)
                }
            }
            interstitialAd.loadAd(adRequest)
        }
    }

    /**
     * Pass false on pause and true on resume. On resume, also pass the activity if a rewarded ad
     * may be pending, because the reward retry needs it to show.
     */
    fun setResume(isResume: Boolean, activity: Activity? = null) {
        this.isResume = isResume
        if (isResume && canShowInterAfterLoading) {
            if (isAdNeedShow) {
                checkCanInterLaunch()
            }
        }
        if (isResume && isRewardNeedShow && activity != null) {
            checkCanRewardLaunch(activity)
        }

    }

    /**
     * Both methods have empty defaults, so implementers override only what they need.
     */
    interface AdCallback {
        fun onAdClosed() {}
        fun onAdLoaded() {}
    }

    /**
     * Same scan as getInterStatus, but it shows the ad when the best settled slot is LOADED. With
     * statuses [LOADED, FAIL, LOADING], index 2 is LOADING, so it returns LOADING and shows
     * nothing even though slot 0 is ready.
     */
    fun getInterStatusAndShowAd(): Int {
        for (i in interStatusList.size - 1 downTo 0) {
            when (interStatusList[i]) {
                LOADING -> {
                    return LOADING
                }
                LOADED -> {
                    Yandex.reportAd(Yandex.INTER)
                    interstitialAdList[i]!!.show()
                    return LOADED
                }
            }
        }
        // Reached when every slot is FAIL, or when the list is empty because initInterAds was
        // never called.
        return FAIL
    }

    /**
     * Reports without showing; a LOADED lower slot stays hidden behind a higher one that is still
     * LOADING.
     */
    fun getInterStatus(): Int {
        for (i in interStatusList.size - 1 downTo 0) {
            when (interStatusList[i]) {
                LOADING -> {
                    return LOADING
                }
                LOADED -> {
                    return LOADED
                }
            }
        }
        return FAIL
    }

    /**
     * Unlike the two methods above, it does not wait for LOADING slots: it shows the highest
     * LOADED slot even if a better one is still loading.
     */
    fun showLoadedInterAd(): Boolean {
        for (i in interStatusList.size - 1 downTo 0) {
            if (interStatusList[i] == LOADED) {
                Yandex.reportAd(Yandex.INTER)
                interstitialAdList[i]!!.show()
                return true
            }
        }
        // With no LOADED slot it calls onAdClosed, so the caller can continue as if the ad had
        // been dismissed.
        adCallback?.onAdClosed()
        return false
    }

    /**
     * Waits while a higher-priority slot is LOADING. If the app is paused, it sets isAdNeedShow
     * instead of showing, and setResume retries later. Once one is shown, later load results of
     * the other slots show nothing more until the next initInterAds.
     */
    private fun checkCanInterLaunch() {
        // With ids [a, b]: if a loads first while b is LOADING, the scan stops at index 1 and
        // waits; once b fails, the scan skips index 1 and shows slot 0.
        if (canShowInterAfterLoading && !isInterShown) {
            for (i in interStatusList.size - 1 downTo 0) {
                when (interStatusList[i]) {
                    LOADED -> {
                        if (isResume) {
                            isAdNeedShow = false
                            isInterShown = true
                            Yandex.reportAd(Yandex.INTER)
                            interstitialAdList[i]!!.show()
                        } else
                            isAdNeedShow = true
                        return
                    }
                    LOADING -> {
                        return
                    }
                }
            }
            // Every slot failed, so onAdClosed tells the caller to go on; while paused, this is
            // deferred to setResume.
            if (isResume) {
                isAdNeedShow = false
                adCallback?.onAdClosed()
            } else
                isAdNeedShow = true
        }
    }

    //native
    private var nativeAdList: ArrayList<UnifiedNativeAd?> = ArrayList()
    /**
     * Parallel to nativeAdList, indexed by slot like the interstitial lists.
     */
    private var nativeStatusList: ArrayList<Int> = ArrayList()
    private var nativeCallback: NativeCallBack? = null
    /**
     * Makes sure only the first settled selection reaches the callback.
     */
    private var isNativeLoaded = false

    /**
     * Uses the same priority scheme as initInterAds, but the chosen ad goes to the callback
     * instead of being shown.
     */
    fun initNative(context: Context, nativeCallBack: NativeCallBack?, vararg ids: Int) {
        nativeCallback = nativeCallBack
        isNativeLoaded = false
        nativeStatusList.clear()
        nativeAdList.clear()
        for (i in ids.indices) {
            nativeStatusList.add(LOADING)
            nativeAdList.add(null)
        }
        for (i in ids.size - 1 downTo 0) {
            initLoader(ids[i], context, i)
        }
    }

    /**
     * It looks only at whether a slot holds an ad, not at the status list.
     */
    fun getLoadedNativeAd(): UnifiedNativeAd? {
        for (i in nativeAdList.size - 1 downTo 0) {
            if (nativeAdList[i] != null)
                return nativeAdList[i]
        }
        return null
    }

    interface NativeCallBack {
        fun onNativeLoaded(unifiedNativeAd: UnifiedNativeAd) {}
        fun onNativeFailed() {}
    }

    /**
     * number is the slot index that both callbacks write into; video in the ad starts muted.
     */
    private fun initLoader(adId: Int, context: Context, number: Int) {
        val builder = AdLoader.Builder(context, context.getString(adId))
        builder.forUnifiedNativeAd { unifiedNativeAd: UnifiedNativeAd? ->
            nativeAdList[number] = unifiedNativeAd
            nativeStatusList[number] = LOADED
            checkCanShowNative()
        }
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: Int) {
                nativeStatusList[number] = FAIL
                checkCanShowNative()
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * isNativeLoaded makes onNativeLoaded fire at most once per initNative. The other ads already
     * loaded at that point are destroyed, and only the delivered one stays usable.
     */
    private fun checkCanShowNative() {
        // With statuses [FAIL, FAIL], index 1 is FAIL and is not 0, so the loop goes on; index 0
        // is FAIL, so onNativeFailed fires. The i == 0 test means this happens only after every
        // higher slot was skipped as FAIL.
        if (!isNativeLoaded) {
            for (i in nativeStatusList.size - 1 downTo 0) {
                when (nativeStatusList[i]) {
                    LOADED -> {
                        isNativeLoaded = true
                        nativeCallback?.onNativeLoaded(nativeAdList[i]!!)
                        for (j in nativeAdList.size - 1 downTo 0) {
                            if (j != i)
                                nativeAdList[j]?.destroy()
                        }
                        return
                    }
                    LOADING -> {
                        return
                    }

                }
                if (i == 0 && nativeStatusList[i] == FAIL) {
                    nativeCallback?.onNativeFailed()
                }
            }
        }
    }

    /**
     * Destroys every ad still held, including the one delivered, so call this only once the view
     * no longer shows the ad.
     */
    fun destroyNative() {
        for (i in nativeAdList.indices) {
            nativeAdList[i]?.destroy()
        }
    }

    //reward
    private var rewardedCallback: RewardCallback? = null
    private var rewardAdStatusList: ArrayList<Int> = ArrayList()
    /**
     * Set when a rewarded ad became ready, or every slot failed, while the host was paused;
     * setResume retries it if given an activity.
     */
    private var isRewardNeedShow = false
    /**
     * Allows one show per initRewardAds call.
     */
    private var isRewardShown = false
    private var rewardAdList: ArrayList<RewardedAd?> = ArrayList()

    /**
     * Same scheme as initInterAds, but the load callbacks keep the activity because
     * RewardedAd.show needs it.
     */
    fun initRewardAds(activity: Activity, rewardCallback: RewardCallback, vararg ids: Int) {
        rewardedCallback = rewardCallback
        isRewardShown = false
        rewardAdList.clear()
        rewardAdStatusList.clear()
        val adRequest = makeAdRequest()
        for (i in ids.indices) {
            rewardAdStatusList.add(LOADING)
            rewardAdList.add(null)
        }
        for (i in ids.size - 1 downTo 0) {
            val adId = ids[i]
            val ad = RewardedAd(activity, activity.getString(adId))
            rewardAdList[i] = ad

            ad.loadAd(adRequest, object : RewardedAdLoadCallback() {
                override fun onRewardedAdLoaded() {
                    rewardAdStatusList[i] = LOADED
                    checkCanRewardLaunch(activity)
                }

                override fun onRewardedAdFailedToLoad(errorCode: Int) {
                    rewardAdStatusList[i] = FAIL
                    checkCanRewardLaunch(activity)
                }
            })
        }
    }

    interface RewardCallback {
        fun onRewarded() {}
        fun onAdLoaded() {}
        fun onAdFaild() {}
    }

    /**
     * Shows the best rewarded ad as soon as the selection settles. onAdLoaded is sent after show()
     * is called, not when loading finishes. Once one is shown, later load results of the other
     * slots change nothing until the next initRewardAds.
     */
    private fun checkCanRewardLaunch(activity: Activity) {
        // Guards against load results that arrive from other slots after the show.
        if (isRewardShown) return
        for (i in rewardAdStatusList.size - 1 downTo 0) {
            when (rewardAdStatusList[i]) {
                LOADED -> {
                    if (isResume) {
                        isRewardNeedShow = false
                        isRewardShown = true
                        Yandex.reportAd("Reward Ad Opened")
                        // The reward and show-failure events go to the stored RewardCallback.
                        val adCallback = object : RewardedAdCallback() {
                            override fun onUserEarnedReward(p0: RewardItem) {
                                rewardedCallback?.onRewarded()
                            }

                            override fun onRewardedAdFailedToShow(errorCode: Int) {
                                rewardedCallback?.onAdFaild()
                            }
                        }
                        rewardAdList[i]!!.show(activity, adCallback)
                        rewardedCallback?.onAdLoaded()
                    } else {
                        isRewardNeedShow = true
                    }
                    return
                }
                LOADING -> {
                    return
                }
            }
        }
        // Every slot failed; onAdFaild is the same signal that a failed show sends.
        if (isResume) {
            isRewardNeedShow = false
            rewardedCallback?.onAdFaild()
        } else isRewardNeedShow = true
    }

    companion object {
        /**
         * Status values stored in every status list.
         */
        const val LOADING: Int = 0
        const val LOADED: Int = 1
        const val FAIL: Int = 2

        /**
         * Layout types for populateUnifiedNativeAdView; they select which asset views the layout
         * has.
         */
        const val TEXT_BUTTON: Int = 4
        const val NO_IMAGE_AND_DESC: Int = 5
        const val NO_BODY: Int = 6

        /**
         * A plain request with no extras, shared by all slots in one init call.
         */
        fun makeAdRequest(): AdRequest {
            return AdRequest.Builder().build()
        }

        /**
         * Binds a loaded native ad into a UnifiedNativeAdView whose layout uses the R.id.ad_* ids.
         * Type 5 skips media and body, type 6 skips body, and type 4 sets the call to action on a
         * TextView. The default 1 matches none of these, so every asset view is bound.
         */
        fun populateUnifiedNativeAdView(
            nativeAd: UnifiedNativeAd,
            adView: UnifiedNativeAdView,
            type: Int = 1
        ) {
            // Set the media view.
            if (type != NO_IMAGE_AND_DESC) {
                adView.mediaView = adView.findViewById(R.id.ad_media)
            }

            // Set other ad assets.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            if (type != NO_IMAGE_AND_DESC && type != NO_BODY) {
                adView.bodyView = adView.findViewById(R.id.ad_body)
            }
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)


            // The headline is guaranteed to be in every UnifiedNativeAd.
            (adView.headlineView as TextView).text = nativeAd.headline

            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            if (type != NO_IMAGE_AND_DESC && type != NO_BODY) {
                // A missing body keeps its space (INVISIBLE), while a missing icon below collapses
                // (GONE).
                if (nativeAd.body == null) {
                    adView.bodyView!!.visibility = View.INVISIBLE
                } else {
                    adView.bodyView!!.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = nativeAd.body
                }
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                // Button extends TextView, so both branches set the same text; only the cast
                // differs.
                if (type != TEXT_BUTTON)
                    (adView.callToActionView as Button).text = nativeAd.callToAction
                else
                    (adView.callToActionView as TextView).text = nativeAd.callToAction
            }

            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
                adView.iconView!!.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd)

            // The whole ad view is made visible only after all assets are bound.
            adView.visibility = View.VISIBLE
        }

        /**
         * Single-id load with no slots or state: the ad goes straight to the callback, and a
         * failure calls nothing back, so onNativeFailed is never sent from here.
         */
        fun initNative(adId: Int, context: Context, nativeCallBack: NativeCallBack) {
            val builder = AdLoader.Builder(context, context.getString(adId))
            builder.forUnifiedNativeAd { unifiedNativeAd: UnifiedNativeAd? ->
                nativeCallBack.onNativeLoaded(unifiedNativeAd!!)
            }
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(p0: Int) {}
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }
}
