/*
 * Callback contract through which the category list reports a tapped wallpaper category to its
 * host.
 */
package com.alvanor.flashcall.ui.wallp

import com.alvanor.flashcall.content.WallpCategory

interface OnWallpCategoryClick {
    fun onWallpCategoryClick(wallpCategory: WallpCategory)
}
