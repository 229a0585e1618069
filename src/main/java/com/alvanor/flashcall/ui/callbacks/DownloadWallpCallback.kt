/*
 * Callback interface that hands an updated Wallp to its implementer.
 */
package com.alvanor.flashcall.ui.callbacks

import com.alvanor.flashcall.content.Wallp

interface DownloadWallpCallback {
    fun update(wallp: Wallp)
}
