/*
 * Settings screen that injects the Repository, inflates a data-bound layout and registers itself
 * as the layout's handler. The public methods open the premium, rate and privacy screens, or save
 * the caller switch to the repository. The switch is loaded from the repository each time the view
 * is built. The premium row is hidden on every resume once the user is premium.
 */
package com.alvanor.flashcall.ui.sett

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.R
import com.alvanor.flashcall.databinding.FragmentSettBinding
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.premium.VipActivity
import com.alvanor.flashcall.ui.privacy.PrivacyActivity
import com.alvanor.flashcall.utils.Utils
import com.alvanor.flashcall.utils.Yandex

import javax.inject.Inject

class SettFragment
    : Fragment() {

    private lateinit var binding: FragmentSettBinding
    @Inject
    lateinit var repository: Repository

    override fun onCreate(savedInstanceState: Bundle?) {
        (context!!.applicationContext as Delegate).component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sett, container, false)
        binding.lifecycleOwner = this
        // Exposes this fragment to the layout's handler variable, so layout-declared actions can
        // reach the public methods below.
        binding.handler = this
        binding.executePendingBindings()
        // The repository is read each time the view is recreated, so the switch shows the stored
        // value.
        binding.switchCaller.isChecked = repository.isCallerEnabled()
        return binding.root
    }

    fun openPremium() {
        startActivity(VipActivity.makeIntent(activity!!, false))
    }

    fun openRate() {
        Utils.rate(context!!)
    }

    fun openPrivacy() {
        startActivity(Intent(context!!, PrivacyActivity::class.java))
    }

    fun switchCaller() {
        // This reads the switch's checked state at call time, so it must run after the toggle has
        // changed the state.
        repository.setCallerEnabled(binding.switchCaller.isChecked)
    }

    override fun onResume() {
        super.onResume()
        Yandex.reportScreen("Settings Screen")
        if (repository.isPremium()) {
            // Nothing here makes the row visible again, so once it is hidden it stays gone for
            // this view.
            binding.llPremium.visibility = View.GONE
        }
    }
}
