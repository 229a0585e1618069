/*
 * Callable run on the io scheduler that sets the bitmap as wallpaper through the target's activity
 * and returns whether it succeeded.
 */
package com.alvanor.flashcall.ui.finish_set

import android.graphics.Bitmap
import com.alvanor.flashcall.utils.ImageUtills
import java.util.concurrent.Callable

class WallpaperChangeCallable(private val target: FinishSetTarget, private val bitmap: Bitmap) : Callable<Boolean>{

    override fun call(): Boolean {
        return ImageUtills.changeWallpaper(bitmap, target.activity.context)
    }
}
