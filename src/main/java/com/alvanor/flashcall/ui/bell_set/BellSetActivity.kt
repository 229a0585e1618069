/*
 * Previews one bell theme passed in through the launching intent and lets the user make it the
 * default theme. onCreate reads the theme, binds it to a BellSetViewModel and starts a download
 * when the theme has no file name. The preview video plays on resume, pauses on stop and stops on
 * destroy. Going back returns the theme read at start to the caller as an OK result.
 */
package com.alvanor.flashcall.ui.bell_set

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.R
import com.alvanor.flashcall.content.BellTheme
import com.alvanor.flashcall.databinding.ActivityBellSetBinding
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.common.CommonActivity
import com.alvanor.flashcall.ui.finish_set.FinishSetActivity
import com.alvanor.flashcall.ui.perm.PermActivity
import com.alvanor.flashcall.utils.BindingAdapter
import com.alvanor.flashcall.utils.Utils
import com.alvanor.flashcall.utils.Yandex
import javax.inject.Inject

class BellSetActivity : CommonActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var repository: Repository

    private lateinit var binding: ActivityBellSetBinding
    private lateinit var bellTheme: BellTheme


    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as Delegate).component.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bell_set)

        isPremium = repository.isPremium()
        // The cast throws if the extra is absent; makeIntent stores the theme under this key.
        bellTheme = intent.getSerializableExtra(EXTRA_LIVE_SCREEN) as BellTheme

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bell_set)
        // Lets the layout observe the model's LiveData and refresh when values are posted.
        binding.lifecycleOwner = this
        binding.model = ViewModelProviders.of(this, viewModelFactory).get(BellSetViewModel::class.java)
        // Seeding the model here must precede download(), which reads bellTheme.value with !!.
        binding.model?.bellTheme?.value = bellTheme
        binding.handler = this
        binding.executePendingBindings()

        // An empty file name starts a download; the model posts each updated theme it receives.
        if (bellTheme.fileName.isEmpty()) binding.model?.download()
    }

    // method set shown theme as default
    fun setBellTheme() {
        // Both checks must pass; otherwise the user is sent to PermActivity.
        if (Utils.checkPermission(this) && Utils.isHasAccessToNotification(this)) {
            val defaultThemeId = repository.defaultThemeId
            // Choosing the theme that is already the default does nothing.
            if (defaultThemeId != bellTheme.id) {
                repository.defaultThemeId = bellTheme.id
                // Updating the LiveData lets bound views show the new default at once.
                binding.model?.defaultThemeId?.setValue(bellTheme.id)
                startActivity(FinishSetActivity.makeIntent(this, FinishSetActivity.BELL, ""))
            }
        } else {
            startActivity(Intent(this, PermActivity::class.java))
        }
    }

    override fun onStop() {
        super.onStop()
        binding.tVideoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.tVideoPlayer.stop()
    }

    override fun onResume() {
        super.onResume()
        Yandex.reportScreen("Preview Screen")
        // Playback restarts on every resume from this activity's own field, set once from the
        // intent.
        BindingAdapter.playVideo(binding.tVideoPlayer, bellTheme.fileName)
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(EXTRA_LIVE_SCREEN, bellTheme)
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    companion object {
        const val EXTRA_LIVE_SCREEN = "live_screen"

        /**
         * Builds the intent onCreate expects, with the theme under EXTRA_LIVE_SCREEN.
         */
        fun makeIntent(activity: Activity, bellTheme: BellTheme): Intent {
            val intent = Intent(activity, BellSetActivity::class.java)
            intent.putExtra(EXTRA_LIVE_SCREEN, bellTheme)
            return intent
        }
    }
}
