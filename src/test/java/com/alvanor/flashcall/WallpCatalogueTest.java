/*
 * Runs the wallpaper catalogue end to end against the served test content. GeneralActivity's
 * second tab must show one row per category, each with its title, a background taken in order from
 * the rainbow color array, and its preview images. Tapping a row must start WallpCategoryActivity,
 * whose grid lists the whole category. The second test goes below the UI to Repository and Utils:
 * it checks the ids, category numbers, live flags, urls and local file names the repository
 * assigns, both in the category list and when a single category is fetched again.
 */
package com.alvanor.flashcall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvanor.flashcall.content.Wallp;
import com.alvanor.flashcall.content.WallpCategory;
import com.alvanor.flashcall.repository.Repository;
import com.alvanor.flashcall.ui.common.WallpAdapter;
import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.wallp.WallpFragment;
import com.alvanor.flashcall.ui.wallp_category.WallpCategoryActivity;
import com.alvanor.flashcall.utils.Utils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/** Wallpaper catalogue: WallpFragment, GeneralActivity's second tab, and WallpCategoryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WallpCatalogueTest {

    /** One rainbow row of up to five previews per served category but 0; a row opens its category's grid. */
    @Test
    public void rowsPerCategoryOpenTheirGrid() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        GeneralActivity main = AppHost.launch(GeneralActivity.class, new Intent(app, GeneralActivity.class)).get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        assertTrue(AppHost.waitFor(() -> main.getSupportFragmentManager()
                .findFragmentByTag(GeneralActivity.FRAG_SCREEN_SAVER) instanceof WallpFragment, 5_000));

        RecyclerView rv = main.findViewById(R.id.rv);
        // Four rows, for the served categories 1 to 4.
        assertTrue("no categories", AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 4, 30_000));
        // Row n's background must be rainbow[n], so the color follows the row position.
        int[] rainbow = app.getResources().getIntArray(R.array.rainbow);
        String[] names = {"Live", "Nature", "Abstract", "Minimal"};
        // The last category has only three previews, fewer than the five a row shows at most.
        int[] previews = {5, 5, 5, 3};
        for (int position = 0; position < 4; position++) {
            // Scrolls first so that the row gets bound; a row off screen has no view holder, and
            // findViewHolderForAdapterPosition would return null.
            rv.scrollToPosition(position);
            int p = position;
            // Polled because previews load asynchronously; the row is ready only once exactly the
            // expected number of previews have drawables.
            assertTrue("row " + position + " without its previews", AppHost.waitFor(() -> {
                RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(p);
                return row != null && previewsShown(row) == previews[p];
            }, 30_000));
            RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(position);
            assertEquals(names[position], ((TextView) row.itemView.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(rainbow[position], ((ColorDrawable) row.itemView.getBackground()).getColor());
        }

        rv.scrollToPosition(2);
        assertTrue(AppHost.waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null, 5_000));
        // Row 2, Abstract, is opened; its grid should then hold six wallpapers.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = AppHost.nextStarted(5_000);
        assertEquals(WallpCategoryActivity.class.getName(), next.getComponent().getClassName());
        WallpCategoryActivity category = AppHost.launch(WallpCategoryActivity.class, next).get();
        RecyclerView grid = category.findViewById(R.id.rv);
        assertTrue("empty grid", AppHost.waitFor(() -> grid.getAdapter().getItemCount() == 6, 30_000));
        List<Wallp> wallps = ((WallpAdapter) grid.getAdapter()).getWallps();
        // The sixth wallpaper of category 3 has id 3006, that is 3 × 1000 plus its 1-based
        // position, and its url ends in w3_6.png.
        assertEquals(3006, wallps.get(5).getId());
        assertTrue(wallps.get(5).getUrl().endsWith("/media/w3_6.png"));
    }

    /**
     * The first child of the hsv view holds the cards; a card counts as shown when its first
     * child, an ImageView, has a drawable.
     */
    private static int previewsShown(RecyclerView.ViewHolder row) {
        ViewGroup cards = (ViewGroup) ((ViewGroup) row.itemView.findViewById(R.id.hsv)).getChildAt(0);
        int shown = 0;
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (((ImageView) ((ViewGroup) cards.getChildAt(i)).getChildAt(0)).getDrawable() != null) shown++;
        }
        return shown;
    }

    /** Ids, category, live flag and the file of a downloaded wallpaper, as Repository assigns them. */
    @Test
    public void repositoryAssignsIdsFlagsAndFileNames() throws Exception {
        Application app = AppHost.start();
        Wallp named = new Wallp();
        named.setId(7);
        named.setUrl("a/b/pic.jpg");
        // The result is "/wallp/" followed by the id and the url's last path segment, so id 7 with
        // "a/b/pic.jpg" or with "pic.jpg" both give "/wallp/7pic.jpg".
        assertEquals("/wallp/7pic.jpg", Utils.INSTANCE.getFileName(named));
        named.setUrl("pic.jpg");
        assertEquals("/wallp/7pic.jpg", Utils.INSTANCE.getFileName(named));

        // A file created in advance at the name wallpaper 1002 gets, so the repository should
        // report that wallpaper as downloaded.
        File downloaded = new File(app.getFilesDir(), "wallp/1002live2.mp4");
        assertTrue(downloaded.getParentFile().mkdirs() && downloaded.createNewFile());
        Repository repository = AppHost.repository();
        List<WallpCategory> categories = AppHost.await(repository.getWalpCategories("test"), 30_000);
        assertNotNull(categories);
        int[] ids = new int[categories.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = categories.get(i).getId();
        assertArrayEquals(new int[] {1, 2, 3, 4}, ids);
        Wallp[] live = categories.get(0).getWallpapers();
        // Category 1 is fetched again on its own, to check that both routes assign the same
        // fields.
        List<Wallp> liveAgain = AppHost.await(repository.getWallps(1, "test"), 30_000);
        List<Wallp> still = AppHost.await(repository.getWallps(2, "test"), 30_000);
        // The same checks run on the list embedded in the category and on the refetched list.
        for (List<Wallp> list : List.of(List.of(live), liveAgain)) {
            assertEquals(5, list.size());
            for (int i = 0; i < 5; i++) {
                Wallp wallp = list.get(i);
                // Ids run from 1001 to 1005 (category × 1000 + 1-based position); only index 1, id
                // 1002, has the pre-made file, and the others have an empty file name.
                assertEquals(1001 + i, wallp.getId());
                assertEquals(1, wallp.getCategory());
                assertTrue(wallp.isLive());
                assertEquals(i == 1 ? "/wallp/1002live2.mp4" : "", wallp.getFileName());
            }
            assertTrue(list.get(0).getUrl().endsWith("/media/live1.mp4"));
            assertTrue(list.get(0).getPreviewUrl().endsWith("/media/w1_1.png"));
        }
        // Category 2 holds still images: ids start at 2001 and isLive is false.
        Wallp first = categories.get(1).getWallpapers()[0];
        assertEquals(2001, first.getId());
        assertEquals(2, first.getCategory());
        assertFalse(first.isLive());
        assertEquals(2005, still.get(4).getId());
        assertFalse(still.get(4).isLive());
    }
}
