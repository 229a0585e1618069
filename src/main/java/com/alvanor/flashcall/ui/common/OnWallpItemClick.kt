/*
 * Click handler for Wallp items, whose enableEditModeClick does nothing by default.
 */
package com.alvanor.flashcall.ui.common

import com.alvanor.flashcall.content.Wallp

interface OnWallpItemClick {

    fun enableEditModeClick() {}
    fun onWallpClick(wallp: Wallp, isEditMode: Boolean = false)

}
