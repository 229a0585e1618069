/*
 * Hosts the tabbed main screen: it binds a MainViewModel and shows one of four fragments in the
 * container, chosen by the selected tab. A menu click in the view model reaches the listener set
 * in onCreate, which stores the index in currentTab. updateUI then maps that index to a tag, and
 * replaceFragment reuses or creates the fragment for that tag. The tab index survives recreation
 * through the saved-state bundle. A back press opens a LastDialog, and its callback either shows
 * an interstitial or goes straight to LastActivity through onAdClosed, depending on premium
 * status.
 */
package com.alvanor.flashcall.ui.general

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.applovin.sdk.AppLovinSdk
import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.R
import com.alvanor.flashcall.databinding.ActivityGeneralBinding
import com.alvanor.flashcall.notification.AlarmObjectHelper
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.bell.BellFragment
import com.alvanor.flashcall.ui.common.CommonActivity
import com.alvanor.flashcall.ui.last.LastActivity
import com.alvanor.flashcall.ui.last.LastDialog
import com.alvanor.flashcall.ui.last.OnLastDialogListener
import com.alvanor.flashcall.ui.premium.VipActivity
import com.alvanor.flashcall.ui.review_app.ReviewAppDialog
import com.alvanor.flashcall.ui.sett.SettFragment
import com.alvanor.flashcall.ui.wallp.WallpFragment
import com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryFragment
import com.alvanor.flashcall.utils.AdMobHelper
import com.alvanor.flashcall.utils.Utils

import javax.inject.Inject

class GeneralActivity : CommonActivity(), OnLastDialogListener, AdMobHelper.AdCallback {

    private lateinit var binding: ActivityGeneralBinding

    /**
     * Index of the selected tab; only 0 to 3 map to a fragment, and updateUI ignores any other
     * value.
     */
    private var currentTab = 0
    /**
     * Tag of the fragment last placed in the container; onActivityResult looks it up to forward
     * results.
     */
    private var currentFrag: String = FRAG_CALL_THEME

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val adHelper = AdMobHelper(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as Delegate).component.inject(this)
        super.onCreate(savedInstanceState)
        AppLovinSdk.initializeSdk(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general)
        binding.lifecycleOwner = this

        binding.model = ViewModelProviders.of(this).get(MainViewModel::class.java)
        // While the listener is null, an onMenuClick call during the pending bindings only updates
        // the view model and does not swap fragments.
        binding.model!!.setMenuClickListener(null)
        binding.li = layoutInflater
        binding.executePendingBindings()

        binding.model!!.setMenuClickListener(object : MainViewModel.MenuClickListener {
            override fun onMenuClick(item: Int) {
                currentTab = item
                updateUI()
            }
        })
        // VipActivity is opened on top of this screen, but the rest of onCreate still runs.
        if (repository.isNeedUpdateSubscribe()) {
            startActivity(VipActivity.makeIntent(this, true))
        }
        Utils.startService(this, repository)
        // After recreation the saved tab is restored; on a fresh start it stays 0, the call theme
        // tab.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(EXTRA_CURRENT, 0)
        }
        initUI()
        launchAlarm()
        // This goes through the listener to updateUI, so the fragment is shown, and then the
        // screen title is set. For example, a restored tab 2 shows the saved_screen_saver
        // fragment.
        binding.model!!.onMenuClick(currentTab)
        // Keeps the tab strip in step with the shown fragment; the !! assumes a tab exists at
        // currentTab.
        binding.tabs.getTabAt(currentTab)!!.select()
    }

    private fun initUI() {
        findViewById<ImageView>(R.id.ivNoAd).setOnClickListener { startActivity(VipActivity.makeIntent(this, false)) }
    }

    private fun updateUI() {
        when (currentTab) {
            0 -> {
                currentFrag = FRAG_CALL_THEME
                replaceFragment()
            }
            1 -> {
                currentFrag = FRAG_SCREEN_SAVER
                replaceFragment()
            }
            2 -> {
                currentFrag = FRAG_SAVED_SCREEN_SAVER
                replaceFragment()
            }
            3 -> {
                currentFrag = FRAG_MAIN_SETTINGS
                replaceFragment()
            }
        }
    }

    private fun launchAlarm() {
        AlarmObjectHelper.launchRepeatingElapsedNotification(applicationContext)
        AlarmObjectHelper.enableBootReceiver(applicationContext)
    }

    override fun onResume() {
        // Premium status is read again on every resume, for both the inherited field and the view
        // model's LiveData.
        isPremium = repository.isPremium()
        super.onResume()
        showRateDialog()
        binding.model?.isPremium?.value = repository.isPremium()
    }

    override fun onLastClick() {
        // Premium users skip the ad and go straight to onAdClosed.
        if (!repository.isPremium()) {
            adHelper.showLoadedInterAd()
        } else onAdClosed()
    }

    override fun onAdClosed() {
        // Runs the interface's default onAdClosed before leaving for LastActivity.
        super<AdMobHelper.AdCallback>.onAdClosed()
        startActivity(Intent(this, LastActivity::class.java))
        // Finishing removes this activity, so it is not left under LastActivity.
        finish()
    }

    private fun showRateDialog() {
        // The dialog shows only when the launch count is exactly 1; setting it to 2 makes this a
        // one-time prompt. A count of 0 or 3 shows nothing.
        if (repository.getAmountLaunch() == 1) {
            repository.setAmountLaunch(2)
            ReviewAppDialog().show(supportFragmentManager, ReviewAppDialog.TAG)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment under the current tag gets the result; if no fragment has that tag,
        // the result is dropped.
        val fragment = supportFragmentManager.findFragmentByTag(currentFrag)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_CURRENT, currentTab)
    }

    override fun onBackPressed() {
        // Interstitials are loaded only for non-premium users, before the dialog opens, so
        // onLastClick can show one.
        if (!repository.isPremium()) adHelper.initInterAds(this, this, R.string.ad_inter_last,
                R.string.ad_inter_last2, R.string.ad_inter_last3)
        LastDialog().show(supportFragmentManager, LastDialog.TAG)
    }

    private fun replaceFragment() {
        // A fragment already registered under this tag is reused instead of being rebuilt.
        var fragment: Fragment? = supportFragmentManager.findFragmentByTag(currentFrag)
        if (fragment == null) {
            // The three explicit branches commit and return on their own, while the call theme
            // fallback reaches the shared commit below.
            Log.d(TAG, "$currentFrag not found, creating a new one.")
            when (currentFrag) {
                FRAG_SCREEN_SAVER -> {
                    fragment = WallpFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.container, fragment, currentFrag)
                            .addToBackStack(currentFrag).commit()
                    return
                }
                FRAG_SAVED_SCREEN_SAVER -> {
                    fragment = WallpGalleryFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.container, fragment, currentFrag)
                            .addToBackStack(currentFrag).commit()
                    return
                }
                FRAG_MAIN_SETTINGS -> {
                    fragment = SettFragment()
                    supportFragmentManager.beginTransaction().replace(R.id.container, fragment, currentFrag)
                            .addToBackStack(currentFrag).commit()
                    return
                }
                // Any other tag falls back to the call theme screen
                else -> {
                    fragment = BellFragment()
                }
            }
        }
        // Each switch is added to the back stack under its tag.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment, currentFrag)
                .addToBackStack(currentFrag).commit()
    }

    companion object {
        val TAG: String = GeneralActivity::class.java.simpleName
        const val FRAG_CALL_THEME = "call_theme"
        const val FRAG_SCREEN_SAVER = "screen_saver"
        const val FRAG_SAVED_SCREEN_SAVER = "saved_screen_saver"
        const val FRAG_MAIN_SETTINGS = "main_settings"

        const val EXTRA_CURRENT = "current"
    }
}
