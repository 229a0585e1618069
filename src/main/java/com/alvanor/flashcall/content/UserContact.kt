/*
 * Mutable contact model with an optional photo bitmap, a call theme and a selection flag; every
 * field has a default.
 */
package com.alvanor.flashcall.content

import android.graphics.Bitmap

data class UserContact(
    var id: String = "",
    var fullName: String = "",
    var bitmap: Bitmap? = null,
    var userNumber: String = "",
    var callTheme: String = "",
    var isCheck: Boolean = false
)
