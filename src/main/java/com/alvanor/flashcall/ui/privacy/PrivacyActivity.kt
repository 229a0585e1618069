/*
 * Shows the privacy policy screen. Before inflating its bound layout, it fills the repository
 * through injection and copies the premium flag into the inherited isPremium field. The layout
 * gets this activity as handler and a title from a string resource. The screen is reported on
 * every resume.
 */
package com.alvanor.flashcall.ui.privacy

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.R
import com.alvanor.flashcall.databinding.ActivityPrivacyBinding
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.common.CommonActivity
import com.alvanor.flashcall.utils.Yandex

import javax.inject.Inject

class PrivacyActivity : CommonActivity() {

    @Inject
    lateinit var repository: Repository

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as Delegate).component
            .inject(this)
        super.onCreate(savedInstanceState)
        // isPremium is inherited from CommonActivity. It is assigned before the layout is
        // inflated.
        isPremium = repository.isPremium()
        val binding = DataBindingUtil.setContentView<ActivityPrivacyBinding>(this, R.layout.activity_privacy)
        binding.lifecycleOwner = this
        binding.handler = this
        binding.title = getString(R.string.privacy_policy)
        binding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        Yandex.reportScreen("Privacy Screen")
    }

}
