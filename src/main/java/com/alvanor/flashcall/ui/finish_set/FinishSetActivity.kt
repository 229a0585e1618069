/*
 * Screen shown after a bell theme or image is applied. It loads the given file as wallpaper
 * through FinishSetTarget, counts the launch, and loads native and interstitial ads for
 * non-premium users. A status ObservableInt bound to the layout goes from LOADING to COMPLETE once
 * the interstitial stops loading. Pressing back at COMPLETE shows the native ad and sets AD.
 * FinishSetTarget and WallpaperChangeCallable call back into this activity, and a failed image
 * load is retried once.
 */
package com.alvanor.flashcall.ui.finish_set

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.R
import com.alvanor.flashcall.databinding.ActivityFinishSetBinding
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.utils.AdMobHelper
import com.alvanor.flashcall.utils.ImageUtills
import com.alvanor.flashcall.utils.Yandex
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class FinishSetActivity : AppCompatActivity(), AdMobHelper.NativeCallBack, ImageUtills.WallpaperSetCallback {

    /**
     * Injected in onCreate before super.onCreate, so it is ready before any other use.
     */
    @Inject
    lateinit var repository: Repository

    /**
     * Self-reference passed to the ad helper and read by WallpaperChangeCallable through the
     * target.
     */
    val context = this
    /**
     * Allows only one retry in onWallpaperSetFail.
     */
    var isFirst = true
    /**
     * Holds the wallpaper-change subscriptions that FinishSetTarget adds, and is disposed in
     * onDestroy.
     */
    val compositeDisposable = CompositeDisposable()

    private lateinit var binding: ActivityFinishSetBinding
    private var adHelper = AdMobHelper(false)
    private var handler = Handler()
    private var type = ObservableInt(BELL)
    private var status = ObservableInt(LOADING)
    private var file = ""
    private var isResume: Boolean = false
    private var nativeAd: UnifiedNativeAd? = null
    private val target = FinishSetTarget(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as Delegate).component.inject(this)
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(EXTRA_TYPE)) {
            // Replaced before binding.type is set, so the layout observes this instance; without
            // the extra, type stays BELL.
            type = ObservableInt(intent.getIntExtra(EXTRA_TYPE, BELL))
        }
        if (intent.hasExtra(EXTRA_FILE)) {
            // Throws if the extra is present but holds null.
            file = intent.getStringExtra(EXTRA_FILE)!!
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finish_set)
        binding.lifecycleOwner = this
        // Picasso keeps only a weak reference to a Target, so the view tag holds this one while
        // the view exists.
        binding.root.tag = target
        binding.type = type
        binding.status = status
        binding.handler = this
        binding.executePendingBindings()

        // Counts every creation of this screen, including a recreation after a configuration
        // change.
        repository.setAmountLaunch(repository.getAmountLaunch() + 1)
        if(!repository.isPremium()){
            initAd()
        }

        // The status stays LOADING for at least 1500 ms before switchUI can mark it COMPLETE.
        handler.postDelayed({ switchUI() }, 1500)

        // The result comes back through target: success stays silent, and each failure calls
        // onWallpaperSetFail.
        ImageUtills.loadImageAndSetAsWallpaper(this, file, target)
    }


    // Image wallpapers get one more load attempt after a failure
    override fun onWallpaperSetFail() {
        // Example: an IMAGE load fails while isFirst is true, so it is loaded again; a second
        // failure finds isFirst false and is ignored. BELL failures are never retried.
        if(type.get() == IMAGE && file.isNotEmpty() && isFirst) {
            isFirst = false
            ImageUtills.loadImageAndSetAsWallpaper(this, file, target)
        }
    }

    private fun initAd() {
        // Each call gets three string resource ids from the set for this screen's type; the
        // interstitial gets no callback.
        if (type.get() == BELL) {
            adHelper.initNative(context, this, R.string.ad_native_bell, R.string.ad_native_bell2, R.string.ad_native_bell3)
            adHelper.initInterAds(context, null, R.string.ad_inter_bell, R.string.ad_inter_bell2, R.string.ad_inter_bell3)
        } else {
            adHelper.initNative(context, this, R.string.ad_native_wallp, R.string.ad_native_wallp2, R.string.ad_native_wallp3)
            adHelper.initInterAds(context, null, R.string.ad_inter_wallp, R.string.ad_inter_wallp2, R.string.ad_inter_wallp3)
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad helper's resume state is kept in step with onPause.
        adHelper.setResume(true)
        isResume = true
        Yandex.reportScreen("Finish Screen")
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        adHelper.setResume(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing after the native ad drops any wallpaper result still pending, so it cannot
        // call back into a destroyed activity.
        if (nativeAd != null) {
            nativeAd!!.destroy()
        }
        compositeDisposable.dispose()
    }


    override fun onBackPressed() {
        // Back during LOADING closes at once. At COMPLETE the first back shows the ad and sets AD,
        // and because AD is not COMPLETE, the next back finishes.
        if (status.get() != COMPLETE) {
            finish()
        } else {
            showAdView()
        }
    }

    private fun switchUI() {
        // Premium users reach COMPLETE at the first check, 1500 ms after onCreate.
        if (repository.isPremium()) {
            status.set(COMPLETE)
        } else {
            // LOADING polls again every 1500 ms; any other status completes.
            if (adHelper.getInterStatusAndShowAd() == AdMobHelper.LOADED) {
                status.set(COMPLETE)
            } else if (adHelper.getInterStatusAndShowAd() == AdMobHelper.LOADING) {
                // Example: if the interstitial is still loading at 1500 ms and 3000 ms and loaded
                // at 4500 ms, the status becomes COMPLETE on the third check.
                handler.postDelayed({ switchUI() }, 1500)
            } else {
                status.set(COMPLETE)
            }
        }
    }

    fun showAdView() {
        status.set(AD)
        // When no native ad has loaded this is null; the status still becomes AD, and rAd keeps
        // its visibility.
        nativeAd = adHelper.getLoadedNativeAd()

        if (nativeAd != null) {
            AdMobHelper.populateUnifiedNativeAdView(nativeAd!!, binding.unav as UnifiedNativeAdView)
            Yandex.reportAd(Yandex.NATIVE)
            binding.rAd.visibility = View.VISIBLE
        }
    }


    /**
     * Status values and type values reuse the numbers 1 and 2, so a number means something only in
     * its own field.
     */
    companion object {
        const val EXTRA_TYPE = "type"
        const val EXTRA_FILE = "file"

        const val LOADING = 1
        const val COMPLETE = 2
        const val AD = 3

        const val BELL = 1
        const val IMAGE = 2

        /**
         * Both extras are always written here, so onCreate finds them whenever this builder is
         * used.
         */
        fun makeIntent(activity: Activity, type: Int, file: String): Intent {
            val intent = Intent(activity, FinishSetActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_FILE, file)
            return intent
        }
    }
}
