/*
 * Tests the gallery tab, which lists downloaded wallpapers. gallery() downloads the first live
 * wallpapers by tapping them in the catalogue, then opens tab 2. The tests drive edit mode with
 * clicks and long presses and read the selection both from each row's check box and from the
 * adapter's Wallp objects. Deleting must remove the rows and also the files under the app's files
 * directory. A row whose file has vanished is dropped with a toast instead of opening a preview.
 */
package com.alvanor.flashcall;

import static com.alvanor.flashcall.WallpPreviewTest.byText;
import static com.alvanor.flashcall.WallpPreviewTest.catalogue;
import static com.alvanor.flashcall.WallpPreviewTest.nextPreview;
import static com.alvanor.flashcall.WallpPreviewTest.tap;
import static com.alvanor.flashcall.WallpPreviewTest.wallp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.alvanor.flashcall.content.Wallp;
import com.alvanor.flashcall.ui.common.WallpAdapter;
import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpGalleryTest {

    /** The gallery lists the downloads; tap previews, long press and taps select, remove deletes, cancel leaves. */
    @Test
    public void galleryListsPreviewsAndRemovesDownloads() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        GeneralActivity main = catalogue();
        RecyclerView rv = gallery(main, 3);
        // Newest first: the three taps downloaded 1001, 1002 and 1003, in that order.
        assertEquals(List.of(1003, 1002, 1001), ids(rv));

        item(rv, 0).performClick();
        Intent preview = nextPreview();
        assertEquals(1003, wallp(preview).getId());

        String cancel = app.getString(android.R.string.cancel);
        assertFalse(byText(main, "Delete").isShown());
        // The long press enters edit mode, which shows Delete, and it selects the pressed row.
        item(rv, 0).performLongClick();
        AppHost.waitFor(() -> false, 100);
        assertTrue(byText(main, "Delete").isShown());
        assertEquals(List.of(true, false, false), checked(rv));
        // In edit mode a tap toggles: row 1 on and then off again, row 2 on, which leaves rows 0
        // and 2 selected.
        item(rv, 1).performClick();
        item(rv, 2).performClick();
        item(rv, 1).performClick();
        AppHost.waitFor(() -> false, 100);
        assertEquals(List.of(true, false, true), checked(rv));
        // Copied before deleting because the adapter's list changes; the copy keeps the Wallps
        // whose files are checked next.
        List<Wallp> before = new ArrayList<>(adapter(rv).getWallps());
        byText(main, "Delete").performClick();
        // Only 1002 (row 1) was not selected, so it is the only row left.
        assertTrue("list not updated", AppHost.waitFor(() -> ids(rv).equals(List.of(1002)), 10_000));
        assertFalse(file(app, before.get(0)).exists());
        assertTrue(file(app, before.get(1)).exists());
        assertFalse(file(app, before.get(2)).exists());
        assertFalse(byText(main, "Delete").isShown());

        item(rv, 0).performLongClick();
        AppHost.waitFor(() -> false, 100);
        // Cancel leaves edit mode without deleting, and the remaining row shows unchecked again.
        byText(main, cancel).performClick();
        AppHost.waitFor(() -> false, 100);
        assertFalse(byText(main, "Delete").isShown());
        assertEquals(List.of(false), checked(rv));

        // The file went missing from storage: the row goes with a toast, and no preview opens.
        assertTrue(file(app, before.get(1)).delete());
        // This row's file was deleted above, so the tap must give a toast, start nothing and
        // remove the row.
        item(rv, 0).performClick();
        assertEquals(app.getString(R.string.walp_preview_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue("row not removed", AppHost.waitFor(() -> ids(rv).isEmpty(), 10_000));
    }

    /** Leaving edit mode clears the selection, so the next long press starts from none. */
    @Test
    public void leavingEditModeClearsTheSelection() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        GeneralActivity main = catalogue();
        RecyclerView rv = gallery(main, 2);
        item(rv, 0).performLongClick();
        item(rv, 1).performClick();
        // Cancel while rows 0 and 1 are selected.
        byText(main, app.getString(android.R.string.cancel)).performClick();
        AppHost.waitFor(() -> false, 100);
        for (Wallp wallp : adapter(rv).getWallps()) {
            assertFalse(wallp.isSelected());
        }
        // Long-pressing row 1 must now select only row 1; a selection left over from before would
        // also show row 0 checked.
        item(rv, 1).performLongClick();
        AppHost.waitFor(() -> false, 100);
        assertEquals(List.of(false, true), checked(rv));
    }

    /** Taps the first live wallpapers in the catalogue, which downloads them, then opens the gallery tab. */
    private static RecyclerView gallery(GeneralActivity main, int count) throws InterruptedException {
        // Each tap downloads the wallpaper and opens a preview, which is consumed here so that the
        // next nextPreview waits for a new one.
        for (int i = 0; i < count; i++) {
            tap(main, 0, i);
            nextPreview();
        }
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(2).select();
        AppHost.waitFor(() -> false, 100);
        RecyclerView rv = main.findViewById(R.id.rv);
        assertTrue("gallery not listed", AppHost.waitFor(
                () -> rv.getAdapter().getItemCount() == count && rv.findViewHolderForAdapterPosition(count - 1) != null, 10_000));
        return rv;
    }

    private static WallpAdapter adapter(RecyclerView rv) {
        return (WallpAdapter) rv.getAdapter();
    }

    /** A row, once the list is laid out after its last change. */
    private static View item(RecyclerView rv, int position) throws InterruptedException {
        // Polls for up to two seconds because the list may lay out again after a change, which
        // leaves the holder null for a moment.
        assertTrue(AppHost.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null, 2_000));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<Integer> ids(RecyclerView rv) {
        List<Integer> ids = new ArrayList<>();
        for (Wallp wallp : adapter(rv).getWallps()) {
            ids.add(wallp.getId());
        }
        return ids;
    }

    /** Each row's check box: its state where it is shown, false where it is hidden. */
    private static List<Boolean> checked(RecyclerView rv) throws InterruptedException {
        List<Boolean> checked = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // The check box is the row's third child.
            CheckBox box = (CheckBox) ((ViewGroup) item(rv, i)).getChildAt(2);
            // A hidden box counts as unchecked, so outside edit mode every row reads false.
            checked.add(box.isShown() && box.isChecked());
        }
        return checked;
    }

    private static File file(Application app, Wallp wallp) {
        return new File(app.getFilesDir(), wallp.getFileName());
    }
}
