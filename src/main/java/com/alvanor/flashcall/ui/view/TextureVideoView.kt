/*
 * A TextureView that draws one MediaPlayer's frames and scales them to cover itself. path, player
 * and isPlayWanted carry the state: setDataSource swaps files, play, pause and stop set
 * isPlayWanted, and open builds a player only once both a surface texture and a path exist.
 * transform runs again whenever the video size, the view size or the rotation setting changes.
 */
package com.alvanor.flashcall.ui.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView
import kotlin.math.max

/**
 * Plays one file muted and in a loop. play() before the surface exists is remembered and started
 * from onSurfaceTextureAvailable; a file that fails to prepare is logged and the view stays blank.
 */
class TextureVideoView(context: Context, attrs: AttributeSet? = null) : TextureView(context, attrs),
    TextureView.SurfaceTextureListener {

    enum class ScaleType { CENTER_CROP }

    var scaleType = ScaleType.CENTER_CROP

    private var isNeedRotate = false
    private var path: String? = null
    private var player: MediaPlayer? = null
    /**
     * Lets onSurfaceTextureAvailable tell whether play was asked for while no surface existed.
     */
    private var isPlayWanted = false

    init {
        surfaceTextureListener = this
    }

    /**
     * With rotation on, a landscape video is turned by 90 degrees to fill the view.
     */
    fun setIsNeedRotate(rotate: Boolean) {
        isNeedRotate = rotate
        player?.let { transform(it.videoWidth, it.videoHeight) }
    }

    fun setDataSource(path: String) {
        // The same path keeps the running player. A new path releases it, so the next play opens
        // the new file.
        if (path != this.path) {
            stop()
            this.path = path
        }
    }

    fun play() {
        isPlayWanted = true
        // A live player just resumes. With no player (never opened, stopped, failed or surface
        // gone), open tries again and returns quietly if there is no surface or path.
        player?.start() ?: open()
    }

    fun pause() {
        isPlayWanted = false
        player?.pause()
    }

    fun stop() {
        isPlayWanted = false
        release()
    }

    private fun release() {
        player?.release()
        player = null
    }

    private fun open() {
        val texture = surfaceTexture ?: return
        val path = path ?: return
        val mp = MediaPlayer()
        // Stored before prepare so that release in the catch block frees and clears this same
        // player.
        player = mp
        try {
            mp.setDataSource(path)
            mp.setSurface(Surface(texture))
            mp.isLooping = true
            mp.setVolume(0f, 0f)
            mp.setOnVideoSizeChangedListener { _, w, h -> transform(w, h) }
            mp.prepare()
            mp.start()
        } catch (e: Exception) {
            Log.e(TAG, "cannot play $path", e)
            release()
        }
    }

    private fun transform(videoWidth: Int, videoHeight: Int) {
        // Zero sizes, before layout or before the video size is known, would divide by zero below.
        if (videoWidth == 0 || videoHeight == 0 || width == 0 || height == 0) return
        val w = width.toFloat()
        val h = height.toFloat()
        val rotate = isNeedRotate && videoWidth > videoHeight
        // The texture is stretched to the view, so the scales undo that and crop around the centre.
        val scale = if (rotate) max(w / videoHeight, h / videoWidth) else max(w / videoWidth, h / videoHeight)
        val matrix = Matrix()
        // For a 1080x1920 view and a 1920x1080 video without rotation, scale = max(0.5625, 1.778)
        // = 1.778. x is then scaled by 3.16 and y by 1.0, so the width overflows and is cropped.
        matrix.setScale(videoWidth * scale / w, videoHeight * scale / h, w / 2, h / 2)
        if (rotate) matrix.postRotate(90f, w / 2, h / 2)
        setTransform(matrix)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (isPlayWanted && path != null) open()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        player?.let { transform(it.videoWidth, it.videoHeight) }
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        release()
        // Returning true lets the view release the SurfaceTexture itself once the player no longer
        // draws to it.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    companion object {
        private const val TAG = "TextureVideoView"
    }
}
