/*
 * Tests the download feedback of the catalogue and of a category grid by stopping and starting the
 * stub ContentServer. With the server stopped, a tap must give exactly one error toast; with it
 * running, a tap must start one preview for the downloaded file. After the screen is rebuilt (a
 * tab switch in the catalogue, recreate() in the category), nothing may be shown again, so a
 * result that was already delivered must not repeat. The toast count runs across the whole test,
 * so each expected count is cumulative.
 */
package com.alvanor.flashcall;

import static com.alvanor.flashcall.WallpPreviewTest.catalogue;
import static com.alvanor.flashcall.WallpPreviewTest.nextPreview;
import static com.alvanor.flashcall.WallpPreviewTest.row;
import static com.alvanor.flashcall.WallpPreviewTest.tap;
import static com.alvanor.flashcall.WallpPreviewTest.wallp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alvanor.flashcall.content.Wallp;
import com.alvanor.flashcall.stubs.ContentServer;
import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.wallp_category.WallpCategoryActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The download observers of the catalogue and a category: progress ticks don't act, a failed
 * download shows the error once, a finished one opens one preview.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpDownloadTest {

    /**
     * The tests stop the server midway, so it is started again after each test for the tests that
     * follow.
     */
    @After
    public void serverBack() throws Exception {
        ContentServer.start();
    }

    @Test
    public void catalogueDownloadShowsOneErrorOrOnePreview() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        GeneralActivity main = catalogue();
        ContentServer.stop();
        tap(main, 0, 1);
        assertErrorsShown(app, 1);
        ContentServer.start();
        // Wallpaper 1002 (row 0, index 1) is tapped again and now succeeds; the error count stays
        // at 1.
        tap(main, 0, 1);
        assertOnePreview(app, 1002);
        assertErrorsShown(app, 1);

        // Away to another tab and back: the screen is made again, and nothing is shown again.
        TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(2).select();
        AppHost.waitFor(() -> false, 100);
        tabs.getTabAt(1).select();
        assertTrue(AppHost.waitFor(() -> row(main, 0) != null, 10_000));
        // Nothing may start within half a second of coming back, so the finished download does not
        // open a second preview.
        assertNull(AppHost.nextStarted(500));
        assertErrorsShown(app, 1);
        ContentServer.stop();
        // A different wallpaper with the server down gives the second error, so errors are still
        // reported after the rebuild.
        tap(main, 0, 2);
        assertErrorsShown(app, 2);
    }

    @Test
    public void categoryDownloadShowsOneErrorOrOnePreview() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        GeneralActivity main = catalogue();
        row(main, 0).performClick();
        Intent intent = AppHost.nextStarted(5_000);
        assertEquals(WallpCategoryActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<WallpCategoryActivity> controller = AppHost.launch(WallpCategoryActivity.class, intent);
        RecyclerView rv = controller.get().findViewById(R.id.rv);
        assertTrue("no grid", AppHost.waitFor(() -> rv.findViewHolderForAdapterPosition(1) != null, 30_000));
        ContentServer.stop();
        // Position 1 in the Live grid is wallpaper 1002, the same one the catalogue test uses.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertErrorsShown(app, 1);
        ContentServer.start();
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertOnePreview(app, 1002);
        assertErrorsShown(app, 1);

        // Turned: the screen is made again, and nothing is shown again.
        controller.recreate();
        assertNull(AppHost.nextStarted(500));
        assertErrorsShown(app, 1);
    }

    /** Waits a while for the download to end, then counts the error toasts. */
    private static void assertErrorsShown(Application app, int count) throws InterruptedException {
        // The condition never holds, so this waits the full two seconds before counting.
        AppHost.waitFor(() -> false, 2_000);
        assertEquals(count, ShadowToast.shownToastCount());
        // Only the latest toast's text is compared; the count covers the earlier toasts.
        assertEquals(app.getString(R.string.bell_set_error), ShadowToast.getTextOfLatestToast());
    }

    /** One preview opens, only for the downloaded file. */
    private static void assertOnePreview(Application app, int id) throws InterruptedException {
        Intent preview = nextPreview();
        Wallp wallp = wallp(preview);
        assertEquals(id, wallp.getId());
        // The file must exist under the app's files directory, at the name the Wallp carries.
        assertTrue(new File(app.getFilesDir(), wallp.getFileName()).isFile());
        // A second start within a second would mean that the preview opened twice.
        assertNull(AppHost.nextStarted(1_000));
    }
}
