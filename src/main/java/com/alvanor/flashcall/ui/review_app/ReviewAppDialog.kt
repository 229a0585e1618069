/*
 * Dialog fragment that offers to rate the app. Its layout is bound with this fragment as handler,
 * so the layout can call rate or cancel, and both close the dialog.
 */
package com.alvanor.flashcall.ui.review_app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.alvanor.flashcall.R
import com.alvanor.flashcall.databinding.DialogReviewAppBinding
import com.alvanor.flashcall.utils.Utils

class ReviewAppDialog : DialogFragment() {

    companion object {
        val TAG: String = ReviewAppDialog::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.ImageDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DialogReviewAppBinding>(
            inflater, R.layout.dialog_review_app, container, false
        )
        binding.lifecycleOwner = this
        binding.handler = this
        // Binds the handler now rather than on the next frame, so the returned view is ready.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! assertions throw if the fragment is shown without a dialog window.
        dialog!!.window!!.setBackgroundDrawableResource(R.color.transparent)
    }

    /**
     * Opens the store page of this app, then closes the dialog.
     */
    fun rate() {
        Utils.rate(context!!)
        dismiss()
    }

    fun cancel() {
        dismiss()
    }
}
