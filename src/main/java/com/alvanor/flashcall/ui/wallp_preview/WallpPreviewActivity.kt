/*
 * Previews a wallpaper passed in through the intent: its video plays in a texture view under the
 * current time and date, and a native ad is shown for users who are not premium. The user can set
 * the wallpaper or unlock it with a reward. Setting starts in install. If the file is already in
 * filesDir, it goes straight to the finish screen (still wallpaper) or to the system live
 * wallpaper chooser (live wallpaper). Otherwise the view model downloads the file, and each update
 * it posts makes the wallp observer repeat the same choice. A live wallpaper comes back through
 * onActivityResult, which also ends at the finish screen.
 */
package com.alvanor.flashcall.ui.wallp_preview

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.DelegateObserver
import com.alvanor.flashcall.R
import com.alvanor.flashcall.content.Status
import com.alvanor.flashcall.content.Wallp
import com.alvanor.flashcall.databinding.ActivityPreviewWallpBinding
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.common.CommonActivity
import com.alvanor.flashcall.ui.finish_set.FinishSetActivity
import com.alvanor.flashcall.ui.reward.RewardDialog
import com.alvanor.flashcall.ui.view.TextureVideoView
import com.alvanor.flashcall.utils.AdMobHelper
import com.alvanor.flashcall.utils.BindingAdapter
import com.alvanor.flashcall.utils.DateUtill
import com.alvanor.flashcall.wallpaper.CustomWallpaperService
import java.io.File
import javax.inject.Inject

class WallpPreviewActivity : CommonActivity(), RewardDialog.OnDialogListener,
    AdMobHelper.NativeCallBack {

    private lateinit var binding: ActivityPreviewWallpBinding
    /**
     * Set by install and cleared once the wallpaper is applied, so download updates that arrive
     * without a tap never open the finish screen or chooser.
     */
    private var isSetClick = false
    private var isResume = false

    @Inject
    lateinit var repository: Repository
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Filled from the intent in onCreate, and it must be set before onResume plays its file.
     */
    lateinit var wallp: Wallp
    override fun onNativeFailed() {
        super.onNativeFailed()
    }

    private val adHelper: AdMobHelper = AdMobHelper(false)

    companion object {
        const val EXTRA_SCREEN_SAVER = "wallp"
        const val RC_SET_WALLPAPER = 1

        fun makeIntent(activity: Activity, wallp: Wallp): Intent {
            val intent = Intent(activity, WallpPreviewActivity::class.java)
            intent.putExtra(EXTRA_SCREEN_SAVER, wallp)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (this.applicationContext as Delegate).component.inject(this)
        super.onCreate(savedInstanceState)
        isPremium = repository.isPremium()
        // A missing extra makes this cast throw; makeIntent is what stores the Wallp under
        // EXTRA_SCREEN_SAVER.
        wallp = intent.getSerializableExtra(EXTRA_SCREEN_SAVER) as Wallp
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_wallp)
        binding.lifecycleOwner = this
        binding.model =
            ViewModelProviders.of(this, viewModelFactory).get(WallpPreviewViewModel::class.java)
        // The view model's wallp must hold a value before updateUnlocked, which reads it with !!.
        binding.model?.wallp?.let {
            it.value = wallp
        }
        binding.model?.updateUnlocked()
        binding.tVideoPlayer.scaleType = TextureVideoView.ScaleType.CENTER_CROP
        binding.title = getString(R.string.general_wallpapers)
        binding.tvTime.text = DateUtill.getTime(System.currentTimeMillis())
        binding.tvDate.text = DateUtill.getDate(System.currentTimeMillis())
        binding.handler = this
        if(!repository.isPremium())
            initNative()
        initObservers()
    }

    private fun initObservers() {
        binding.model?.wallp?.observe(this, Observer {
            it?.let { updateUserInterface() }
        })
        binding.model?.status?.observe(this, Observer {
            if (it == Status.ERROR) {
                Toast.makeText(this, R.string.bell_set_error, Toast.LENGTH_LONG).show()
                // LiveData hands its latest value to observers again when they become active, so
                // resetting to -1 stops the same error toast from showing twice.
                binding.model?.status?.value = -1
            }
        })
    }

    private fun updateUserInterface() {
        // Checks the activity's own wallp field, not the posted value, and does nothing until a
        // file name exists and the user has tapped set.
        if(!wallp.fileName.isNullOrEmpty() && isSetClick) {
            if(!wallp.isLive)
                launchFinish()
            else openWallpLive()
            isSetClick = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SET_WALLPAPER) {
            // Any result code ends at the finish screen, whether or not the user confirmed in the
            // chooser.
            DelegateObserver.IS_NEED_SHOW_INTER = false
            launchFinish()
        }
    }

    private fun openWallpLive() {
        try {
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            // NO_HISTORY keeps the chooser off the back stack once the user leaves it.
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(this, CustomWallpaperService::class.java)
            )
            sendBroadcast(Intent("com.your.package.REFRESH"))
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            // The file name is saved under "url" before the chooser starts.
            prefs.edit().putString("url", wallp.fileName).apply()
            startActivityForResult(intent, RC_SET_WALLPAPER)
        } catch (e: Exception) {
            Toast.makeText(this, R.string.bell_set_error, Toast.LENGTH_LONG).show()
        }
    }

    private fun initNative() {
        adHelper.initNative(this, this, R.string.ad_native_wallp_set,
            R.string.ad_native_wallp_set2, R.string.ad_native_wallp_set3)
    }

    override fun onResume() {
        super.onResume()
        isResume = true
        // Playback starts again on each resume, because onStop pauses the video and onDestroy
        // stops it.
        BindingAdapter.playVideo(binding.tVideoPlayer, wallp.fileName)
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    override fun onStop() {
        super.onStop()
        binding.tVideoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.tVideoPlayer?.stop()
    }

    fun install() {
        isSetClick = true
        // With a null name, orEmpty makes this the files directory itself, but the isNullOrEmpty
        // check below rejects that case first.
        val file = File(this.filesDir.absolutePath, wallp.fileName.orEmpty())
        if(!wallp.fileName.isNullOrEmpty() && file.exists() && file.canRead()) {
            if(wallp.isLive)
                openWallpLive()
            else launchFinish()
            // Cleared so later observer updates do not launch the same screen again.
            isSetClick = false
        } else {
            // Status goes to LOADING, then to LOADED or ERROR through the observers.
            binding.model?.download()
        }
    }

    fun unlock() {
        RewardDialog().show(supportFragmentManager, RewardDialog.TAG)
    }

    override fun onNativeLoaded(unifiedNativeAd: UnifiedNativeAd) {
        AdMobHelper.populateUnifiedNativeAdView(unifiedNativeAd, binding.unav, AdMobHelper.NO_IMAGE_AND_DESC)
    }

    override fun onRewarded() {
        repository.addScreenSaverUnlock(wallp.id)
        Toast.makeText(this, R.string.reward_reward, Toast.LENGTH_LONG).show()
        // Updates the view model's unlocked state now, alongside the unlock stored in the
        // repository.
        binding.model?.isUnlocked()?.let {
            it.value = true
        }
    }

    override fun showError() {
        Toast.makeText(this, R.string.reward_error, Toast.LENGTH_LONG).show()
    }

    private fun launchFinish() {
        startActivity(FinishSetActivity.makeIntent(this, FinishSetActivity.IMAGE, wallp.fileName))
        // Finishing here means going back from the finish screen does not return to this preview.
        finish()
    }

}
