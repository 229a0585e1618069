/*
 * The host of LastDialog implements this. exit calls onLastClick just before dismissing.
 */
package com.alvanor.flashcall.ui.last

interface OnLastDialogListener {
    fun onLastClick()
}
