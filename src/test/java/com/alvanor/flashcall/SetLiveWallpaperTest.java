/*
 * Robolectric test of a live video wallpaper, from the catalogue tap to playback by the wallpaper
 * service. It uses helpers from WallpPreviewTest to open the catalogue, tap a cell and read the
 * Wallp out of the preview intent. recordMedia installs a MediaPlayer shadow provider that logs
 * each requested DataSource, so playback is checked by comparing that list with paths built by
 * source under the files directory. The preview's video surface, the chooser's result and the
 * wallpaper engine's lifecycle are all driven by hand, in the order the platform would use.
 */
package com.alvanor.flashcall;

import static com.alvanor.flashcall.WallpPreviewTest.byText;
import static com.alvanor.flashcall.WallpPreviewTest.catalogue;
import static com.alvanor.flashcall.WallpPreviewTest.nextPreview;
import static com.alvanor.flashcall.WallpPreviewTest.tap;
import static com.alvanor.flashcall.WallpPreviewTest.wallp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.service.wallpaper.WallpaperService;

import androidx.preference.PreferenceManager;

import com.alvanor.flashcall.content.Wallp;
import com.alvanor.flashcall.ui.finish_set.FinishSetActivity;
import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.view.TextureVideoView;
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity;
import com.alvanor.flashcall.wallpaper.CustomWallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SetLiveWallpaperTest {

    /**
     * A live wallpaper: its video is downloaded and previewed, "set" saves it and opens the
     * live-wallpaper chooser, coming back opens FinishSetActivity, and the wallpaper service plays
     * the saved video, then the next one set.
     */
    @Test
    public void setOpensTheChooserAndTheServicePlaysTheVideo() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        // Installed before anything plays, so every data source is recorded in played.
        List<DataSource> played = recordMedia();
        GeneralActivity main = catalogue();
        // The assertion below expects the video to be in the files directory once this tap has
        // produced the preview intent.
        tap(main, 0, 0);
        Intent intent = nextPreview();
        Wallp wallp = wallp(intent);
        assertTrue("not downloaded", new File(app.getFilesDir(), wallp.getFileName()).isFile());

        WallpPreviewActivity preview = AppHost.launch(WallpPreviewActivity.class, intent).get();
        TextureVideoView video = preview.findViewById(R.id.tVideoPlayer);
        // The platform hands the view its surface once it is drawn.
        SurfaceTexture texture = new SurfaceTexture(0);
        video.setSurfaceTexture(texture);
        // The view starts its player from this callback, so afterwards played must hold exactly
        // the downloaded file.
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 320, 470);
        assertEquals(List.of(source(app, wallp.getFileName())), played);

        byText(preview, "Set wallpaper").performClick();
        // The file name saved under url is what the wallpaper service plays later.
        assertEquals(wallp.getFileName(), PreferenceManager.getDefaultSharedPreferences(app).getString("url", null));
        // The chooser is started for a result, so that coming back with RESULT_OK leads to the
        // finish screen.
        Intent chooser = shadowOf(preview).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, CustomWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        shadowOf(preview).receiveResult(chooser, Activity.RESULT_OK, null);
        Intent finish = shadowOf(app).getNextStartedActivity();
        assertNotNull(finish);
        assertEquals(FinishSetActivity.class.getName(), finish.getComponent().getClassName());
        // After the finish screen, the application's queue also holds the chooser intent.
        assertEquals(chooser, shadowOf(app).getNextStartedActivity());

        // The platform runs the chosen wallpaper: an engine on a surface, made visible.
        played.clear();
        // The engine is made from a service that is set up directly; the next calls follow the
        // platform's order, and the saved video should play once the engine is visible.
        WallpaperService.Engine engine = Robolectric.setupService(CustomWallpaperService.class).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        assertEquals(List.of(source(app, wallp.getFileName())), played);

        // Another live wallpaper is set; the home screen shows the wallpaper again.
        tap(main, 0, 2);
        // The second tap, on row 0, column 2, gives the preview intent of another live wallpaper.
        Intent other = nextPreview();
        WallpPreviewActivity otherPreview = AppHost.launch(WallpPreviewActivity.class, other).get();
        byText(otherPreview, "Set wallpaper").performClick();
        // Hiding and showing the engine makes it play again, so played gains the newly set video
        // after the one recorded before.
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);
        assertEquals(List.of(source(app, wallp.getFileName()), source(app, wallp(other).getFileName())), played);
    }

    /** Records what MediaPlayer is asked to play. */
    private static List<DataSource> recordMedia() {
        List<DataSource> played = new ArrayList<>();
        // Every source gets a MediaInfo with a duration of 1000 ms and no preparation delay, so
        // the shadow player can prepare it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        return played;
    }

    private static DataSource source(Application app, String fileName) {
        // Matching a recorded source needs exactly this absolute path string under the files
        // directory.
        return DataSource.toDataSource(app.getFilesDir().getAbsolutePath() + "/" + fileName);
    }
}
