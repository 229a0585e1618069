/*
 * Offers a rewarded video ad in a dialog and passes the outcome to the hosting activity. The host
 * must implement OnDialogListener, or onAttach throws. showAd raises the loading flag and asks
 * AdMobHelper to load an ad. The helper answers through the RewardCallback methods, which clear
 * the flag, report an error, or dismiss the dialog and notify the host. onResume and onPause pass
 * the fragment's resumed state to the helper.
 */
package com.alvanor.flashcall.ui.reward

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment

import com.alvanor.flashcall.R
import com.alvanor.flashcall.databinding.DialogRewardBinding
import com.alvanor.flashcall.utils.AdMobHelper
import com.alvanor.flashcall.utils.Yandex

class RewardDialog : DialogFragment(), AdMobHelper.RewardCallback{

    companion object {
        val TAG: String = RewardDialog::class.java.simpleName
    }

    private var listener: OnDialogListener? = null
    private var mContext: Context? = null
    private val adHelper = AdMobHelper(false)
    /**
     * This is bound into the layout. It is true from showAd until onAdLoaded or onAdFaild.
     */
    private val isLoading = ObservableBoolean(false)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ImageDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DialogRewardBinding>(
            inflater, R.layout.dialog_reward, container, false
        )
        binding.lifecycleOwner = this
        binding.handler = this
        binding.setIsLoading(isLoading)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the layout's own drawing visible.
        val window = dialog!!.window!!
        window.setBackgroundDrawableResource(R.color.transparent)
    }

    fun showAd() {
        isLoading.set(true)
        // Three ad-unit string resources are passed, and this fragment is the callback.
        adHelper.initRewardAds(activity!!, this, R.string.ad_reward, R.string.ad_reward2, R.string.ad_reward3)
    }

    override fun onResume() {
        super.onResume()
        Yandex.reportScreen("WatchVideo Screen")
        adHelper.setResume(true, activity!!)
    }

    override fun onPause() {
        super.onPause()
        adHelper.setResume(false, activity!!)
    }

    override fun onAdLoaded() {
        isLoading.set(false)
        Yandex.reportAd("Rewarded Ad Opened")
    }

    override fun onAdFaild() {
        listener?.showError()
        isLoading.set(false)
    }

    /**
     * The dialog is dismissed before the host is notified.
     */
    override fun onRewarded() {
        dialog?.dismiss()
        listener?.onRewarded()
    }

    interface OnDialogListener {
        fun onRewarded()
        fun showError()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnDialogListener) {
            throw RuntimeException(
                "$context must implement OnDialogListener"
            )
        }
        mContext = context
        listener = context
    }

    /**
     * The host references are cleared so the fragment holds no activity after detaching.
     */
    override fun onDetach() {
        super.onDetach()
        mContext = null
        listener = null
    }

}
