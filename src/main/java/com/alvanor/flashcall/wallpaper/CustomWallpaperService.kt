/*
 * Each engine owns at most one MediaPlayer that draws into its wallpaper surface. Hiding the
 * wallpaper pauses it. Showing it resumes the player when the saved name is unchanged and a player
 * exists; otherwise the old player is released and a new one is built. Losing the surface releases
 * it.
 */
package com.alvanor.flashcall.wallpaper

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.util.Log
import android.view.SurfaceHolder
import androidx.preference.PreferenceManager

/**
 * Live wallpaper that loops, muted, the file saved under "url" (relative to filesDir). The
 * preference is read again each time the wallpaper becomes visible, so a newly chosen file plays.
 */
class CustomWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {

        private var player: MediaPlayer? = null
        private var fileName: String? = null

        override fun onVisibilityChanged(visible: Boolean) {
            if (!visible) {
                player?.pause()
                return
            }
            // With no saved name, nothing plays and any paused player stays paused.
            val url = PreferenceManager.getDefaultSharedPreferences(this@CustomWallpaperService)
                .getString("url", null) ?: return
            if (url == fileName && player != null) {
                player?.start()
                return
            }
            release()
            // fileName is set before preparing, but a failure clears player. The next time the
            // wallpaper becomes visible, the check above fails and the file is tried again.
            fileName = url
            val mp = MediaPlayer()
            player = mp
            try {
                mp.setDataSource(filesDir.absolutePath + "/" + url)
                mp.setSurface(surfaceHolder.surface)
                mp.isLooping = true
                mp.setVolume(0f, 0f)
                mp.prepare()
                mp.start()
            } catch (e: Exception) {
                Log.e("CustomWallpaperService", "cannot play $url", e)
                release()
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            release()
        }

        private fun release() {
            player?.release()
            player = null
        }
    }
}
