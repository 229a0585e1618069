/*
 * Callback contract for reacting when a bell theme item is clicked.
 */
package com.alvanor.flashcall.ui.bell

import com.alvanor.flashcall.content.BellTheme

interface OnBellThemeItemClick {
    fun onBellThemeItemClick(bellTheme: BellTheme)
}
