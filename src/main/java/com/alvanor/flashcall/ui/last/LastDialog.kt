/*
 * A dialog with no title and a transparent background offers cancel and exit actions. For
 * non-premium users it also shows a native ad. The host Context must implement
 * OnLastDialogListener. onAttach enforces this and onDetach clears the reference. The repository
 * is injected in onCreate. The ad request starts in onViewCreated. The loaded ad is inserted into
 * rAd only while a listener is still attached.
 */
package com.alvanor.flashcall.ui.last

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.R
import com.alvanor.flashcall.databinding.DialogLastBinding
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.utils.AdMobHelper
import com.alvanor.flashcall.utils.Yandex

import javax.inject.Inject

class LastDialog() : DialogFragment(), AdMobHelper.NativeCallBack {

    private lateinit var binding: DialogLastBinding
    private var listenerLast: OnLastDialogListener? = null
    @Inject
    lateinit var repository: Repository
    private var adHelper = AdMobHelper(false)

    override fun onNativeFailed() {
        super.onNativeFailed()
    }

    /**
     * Injection runs before super.onCreate, so repository is already set when initAd reads it
     * later. context!! throws if the fragment is not attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (context!!.applicationContext as Delegate).component.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ImageDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_last, container, false)
        binding.lifecycleOwner = this
        // Lets the layout's bindings call cancel and exit on this fragment.
        binding.handler = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the window transparent so that only the layout's own background shows.
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
        initAd()
    }

    fun cancel() {
        dismiss()
    }

    fun exit() {
        // Throws if exit is called after onDetach has cleared the listener.
        listenerLast!!.onLastClick()
        dismiss()
    }


    private fun initAd() {
        // Premium users trigger no ad request at all.
        if (!repository.isPremium()) {
            adHelper.initNative(
                this.context!!,
                this,
                R.string.ad_native_last, R.string.ad_native_last2, R.string.ad_native_last3
            )
        }
    }

    override fun onNativeLoaded(unifiedNativeAd: UnifiedNativeAd) {
        // If the dialog was detached before the ad arrived, the listener is null and the ad is not
        // shown.
        listenerLast?.let {
            val ad =
                layoutInflater.inflate(R.layout.layout_ad2, null, false) as UnifiedNativeAdView
            AdMobHelper.populateUnifiedNativeAdView(unifiedNativeAd, ad)
            // The container is revealed only once a populated ad view is ready to add.
            binding.rAd.visibility = View.VISIBLE
            binding.rAd.addView(ad)
            Yandex.reportAd(Yandex.NATIVE)
        }
    }

    override fun onResume() {
        super.onResume()
        Yandex.reportScreen("ExitDialog Screen")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException when the host cannot receive onLastClick.
        if (context !is OnLastDialogListener) {
            throw RuntimeException("$context must implement OnLastDialogListener")
        }
        listenerLast = context
    }

    override fun onDetach() {
        super.onDetach()
        listenerLast = null
    }

    companion object {
        val TAG = LastDialog::class.java.simpleName
    }
}
