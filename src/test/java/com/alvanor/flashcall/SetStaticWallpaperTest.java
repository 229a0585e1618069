/*
 * Robolectric tests of setting a static image wallpaper: tap a cell in the second catalogue row,
 * press set in the preview, and let FinishSetActivity apply the image through WallpaperManager.
 * The first test follows the normal path and the second feeds in a null file name. The last two
 * count how often the image load is started when the stored bytes can't be decoded or the system
 * refuses setBitmap. loadsWhenSetting puts the file where the catalogue finds it, runs the flow
 * and counts the ImageUtills log line that each load writes; RefusingWallpaperManager is the
 * shadow whose setBitmap throws.
 */
package com.alvanor.flashcall;

import static com.alvanor.flashcall.WallpPreviewTest.byText;
import static com.alvanor.flashcall.WallpPreviewTest.catalogue;
import static com.alvanor.flashcall.WallpPreviewTest.nextPreview;
import static com.alvanor.flashcall.WallpPreviewTest.shown;
import static com.alvanor.flashcall.WallpPreviewTest.tap;
import static com.alvanor.flashcall.WallpPreviewTest.wallp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.preference.PreferenceManager;

import com.alvanor.flashcall.content.Wallp;
import com.alvanor.flashcall.ui.finish_set.FinishSetActivity;
import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SetStaticWallpaperTest {

    /** "Set" downloads the image, then FinishSetActivity sets it as the wallpaper: loading, then complete. */
    @Test
    public void setDownloadsTheImageAndSetsItAsTheWallpaper() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(app);
        // Read before the flow, so the last check can require exactly one increment.
        int launches = sp.getInt("count_install", 0);
        GeneralActivity main = catalogue();
        tap(main, 1, 2);
        Intent intent = nextPreview();
        Wallp wallp = wallp(intent);
        // This wallpaper starts with an empty file name; the real name arrives in the finish
        // intent after the download.
        assertEquals("", wallp.getFileName());
        WallpPreviewActivity preview = AppHost.launch(WallpPreviewActivity.class, intent).get();
        byText(preview, "Set wallpaper").performClick();

        // Waits up to 30 seconds, because the image is downloaded before the finish screen is
        // started.
        Intent next = AppHost.nextStarted(30_000);
        assertNotNull("no finish screen", next);
        assertEquals(FinishSetActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(preview.isFinishing());
        String fileName = next.getStringExtra(FinishSetActivity.EXTRA_FILE);
        File file = new File(app.getFilesDir(), fileName);
        assertTrue("not downloaded: " + fileName, file.isFile());

        FinishSetActivity finish = AppHost.launch(FinishSetActivity.class, next).get();
        // The icon is found by position, as the first child of the root's first child, so a change
        // to that layout breaks these casts.
        ImageView icon = (ImageView) ((ViewGroup) ((ViewGroup) finish.findViewById(R.id.root)).getChildAt(0)).getChildAt(0);
        assertTrue("not loading", icon.isShown());
        // The loading state is recognised by the wallpaper drawable the icon was made from.
        assertEquals(R.drawable.ic_wallp, shadowOf(icon.getDrawable()).getCreatedFromResId());
        String done = app.getString(R.string.finish_set_wallpaper_desc);
        assertFalse(shown(finish, done));
        WallpaperManager manager = WallpaperManager.getInstance(app);
        // The wallpaper is set in the background, so the shadow's system bitmap is polled for up
        // to ten seconds.
        assertTrue("no wallpaper set", AppHost.waitFor(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null, 10_000));
        Bitmap set = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
        Bitmap image = BitmapFactory.decodeFile(file.getPath());
        // Only the sizes are compared, since the stored bitmap need not be the same object as the
        // one decoded from the file.
        assertEquals(image.getWidth(), set.getWidth());
        assertEquals(image.getHeight(), set.getHeight());
        assertTrue("never complete", AppHost.waitFor(() -> shown(finish, done), 10_000));
        assertFalse(icon.isShown());
        // count_install must grow by exactly one over the whole flow.
        assertEquals(launches + 1, sp.getInt("count_install", 0));
    }

    /** A wallpaper whose name the server sent as null is downloaded like any other. */
    @Test
    public void aNullNameFromTheServerIsDownloaded() throws Exception {
        AppHost.start();
        AppHost.setPremium(true);
        GeneralActivity main = catalogue();
        tap(main, 1, 0);
        Intent intent = nextPreview();
        // The null name is faked by a Gson round trip, which relies on Gson writing fileName as an
        // empty string first.
        String json = new Gson().toJson(wallp(intent)).replace("\"fileName\":\"\"", "\"fileName\":null");
        // Put back under the same extra that the preview reads.
        intent.putExtra(WallpPreviewActivity.EXTRA_SCREEN_SAVER, new Gson().fromJson(json, Wallp.class));
        WallpPreviewActivity preview = AppHost.launch(WallpPreviewActivity.class, intent).get();
        byText(preview, "Set wallpaper").performClick();
        Intent next = AppHost.nextStarted(30_000);
        assertNotNull("no finish screen", next);
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), next.getStringExtra(FinishSetActivity.EXTRA_FILE)).isFile());
    }

    /** An image that can't be loaded is tried once more, and no wallpaper is set. */
    @Test
    public void aFailedLoadIsTriedOnceMore() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        // A device's decoder turns down data that isn't an image.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // Two starts means the first load plus exactly one retry.
        assertEquals(2, loadsWhenSetting(app, "not an image".getBytes()));
        // When both loads fail, no bitmap reaches the wallpaper manager.
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    /** A wallpaper change that the system refuses is tried once more too, and the app goes on. */
    @Test
    @Config(shadows = RefusingWallpaperManager.class)
    public void aRefusedChangeIsTriedOnceMore() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        // These are real image bytes, so the load succeeds and only setBitmap fails; two starts
        // show that the refusal led to exactly one retry.
        assertEquals(2, loadsWhenSetting(app, Files.readAllBytes(Paths.get("stubs/content/media/w2_5.png"))));
    }

    /** Sets the second row's fifth wallpaper, stored with these bytes (the catalogue finds it as downloaded); the image loads FinishSetActivity made. */
    private static long loadsWhenSetting(Application app, byte[] stored) throws Exception {
        // The catalogue looks for the fifth wallpaper of the second row under this name; mkdirs is
        // needed because the wallp directory may not exist yet.
        File file = new File(app.getFilesDir(), "wallp/2005w2_5.png");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), stored);
        GeneralActivity main = catalogue();
        tap(main, 1, 4);
        WallpPreviewActivity preview = AppHost.launch(WallpPreviewActivity.class, nextPreview()).get();
        byText(preview, "Set wallpaper").performClick();
        // Five seconds are enough because the file is already stored.
        Intent next = AppHost.nextStarted(5_000);
        assertEquals(FinishSetActivity.class.getName(), next.getComponent().getClassName());

        // Cleared just before the launch, so only the loads made by FinishSetActivity are counted.
        ShadowLog.clear();
        AppHost.launch(FinishSetActivity.class, next);
        // A condition that is never true just waits the full three seconds, which gives a retry
        // time to run.
        AppHost.waitFor(() -> false, 3_000);
        // Each load start writes this exact message under the ImageUtills tag.
        return ShadowLog.getLogsForTag("ImageUtills").stream().filter(l -> l.msg.equals("Picasso start load")).count();
    }

    /** The system's side of a refused change (a device may deny it, or fail to store it). */
    @Implements(WallpaperManager.class)
    public static class RefusingWallpaperManager extends ShadowWallpaperManager {
        @Implementation
        @Override
        protected int setBitmap(Bitmap image, Rect crop, boolean allowBackup, int which) {
            // A SecurityException stands for a device refusing the change.
            throw new SecurityException("wallpaper change refused");
        }
    }
}
