/*
 * Image helpers built on two loaders: Glide puts a URL or path straight into an ImageView, while
 * Picasso decodes a file from filesDir into a Target supplied by the caller. changeWallpaper hands
 * a Bitmap to the system WallpaperManager, so a caller's Target can pass the bitmap it has loaded
 * on to it.
 */
package com.alvanor.flashcall.utils

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import java.io.File
import java.io.IOException

object ImageUtills {
    interface WallpaperSetCallback {
        fun onWallpaperSetFail()
    }

    val TAG = ImageUtills::class.java.simpleName
    fun loadImage(imageView: ImageView, url: String?) {
        Glide.with(imageView)
            .load(url)
            .into(imageView)
    }

    fun loadImageAndSetAsWallpaper(context: Context, fileName: String, target: Target) {
        Log.d(TAG, "loadImageAndSetAsWallpaper $fileName")
        // File(parent, child) joins the two even when the name starts with '/', so a name such as
        // /wallp/12a.jpg from Utils.getFileName resolves to <filesDir>/wallp/12a.jpg.
        val file = File(context.filesDir.absolutePath, fileName)
        // A missing file is only skipped, and the Target then gets no callback at all.
        if (file.exists()) {
            Log.d(TAG, "Picasso start load")
            Picasso.get().load(file).into(target)
        }
    }

    @Throws(IOException::class)
    fun changeWallpaper(bitmap: Bitmap, context: Context): Boolean {
        Log.d(TAG, "changeWallpaper")
        WallpaperManager.getInstance(context.applicationContext).setBitmap(bitmap)
        // true is returned whenever setBitmap returns; a failure surfaces as the IOException
        // instead.
        return true
    }

}
