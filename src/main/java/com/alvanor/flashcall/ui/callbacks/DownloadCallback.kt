/*
 * Callback interface that hands an updated BellTheme to its implementer.
 */
package com.alvanor.flashcall.ui.callbacks

import com.alvanor.flashcall.content.BellTheme

interface DownloadCallback {
    fun update(bellTheme: BellTheme)
}
