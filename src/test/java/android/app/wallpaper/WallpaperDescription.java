package android.app.wallpaper;

/**
 * Host part: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in its method
 * signatures, and android-all 35 lacks it, so WallpaperManager cannot load without it. It is never
 * used on SDK 35.
 */
public final class WallpaperDescription {
}
