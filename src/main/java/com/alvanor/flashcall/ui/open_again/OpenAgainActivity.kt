/*
 * A screen with a close icon loads an interstitial ad as soon as it is created. It finishes when
 * the icon is tapped or the ad is closed. Back presses are ignored, so those two paths are the
 * only exits. The helper's resumed flag follows onResume and onPause.
 */
package com.alvanor.flashcall.ui.open_again

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.alvanor.flashcall.DelegateObserver
import com.alvanor.flashcall.R
import com.alvanor.flashcall.utils.AdMobHelper
import com.alvanor.flashcall.utils.Yandex

class OpenAgainActivity : AppCompatActivity(), AdMobHelper.AdCallback {

    private var adHelper = AdMobHelper(true)

    override fun onAdLoaded() {
        super.onAdLoaded()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reopen)

        findViewById<ImageView>(R.id.iClose).setOnClickListener {
            finish()
        }

        initAd()
    }


    private fun initAd() {
        // Passes three ad unit string resources for the interstitial.
        adHelper.initInterAds(this, this,
            R.string.ad_inter_open_again, R.string.ad_inter_open_again2, R.string.ad_inter_open_again3)
    }

    override fun onResume() {
        super.onResume()
        // Clears this shared static flag every time the screen resumes.
        DelegateObserver.IS_NEED_SHOW_INTER = false
        Yandex.reportScreen("Reopen Screen")
        // Keeps the helper's resumed state in step with the activity lifecycle. onPause sets it
        // back to false.
        adHelper.setResume(true)
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {
    }

    override fun onPause() {
        super.onPause()
        adHelper.setResume(false)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Closing the interstitial also closes this screen.
        finish()
    }
}
