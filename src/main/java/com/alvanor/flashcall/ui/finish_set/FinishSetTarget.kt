/*
 * Picasso target that turns a loaded bitmap into a wallpaper change off the main thread. Every
 * failure path reports to FinishSetActivity.onWallpaperSetFail: a failed load, a null bitmap, a
 * false result or an error.
 */
package com.alvanor.flashcall.ui.finish_set

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FinishSetTarget(val activity: FinishSetActivity) : Target{

    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        activity.onWallpaperSetFail()
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        if(bitmap != null){
            // The wallpaper is changed on the io scheduler; a false result or an error is handled
            // like a failed load.
            val disposable = Single.fromCallable(WallpaperChangeCallable(this, bitmap))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ if (!it) activity.onWallpaperSetFail() }, { activity.onWallpaperSetFail() })
            // Adding it to the activity's disposable means destroying the activity drops a result
            // that has not arrived yet.
            activity.compositeDisposable.add(disposable)
        }else{
            activity.onWallpaperSetFail()
        }
    }

    /**
     * Nothing is shown before loading starts, because the activity's status drives the UI.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

    }
}
