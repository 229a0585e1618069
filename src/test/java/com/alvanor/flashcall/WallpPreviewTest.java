/*
 * Tests WallpPreviewActivity and holds the helpers that the other wallpaper tests import. Whether
 * a preview shows "Unlock" or "Set wallpaper" depends on the parity of its id, on premium, and on
 * a stored reward. The tests reach a preview through catalogue(), tap() and nextPreview(), read
 * the Wallp from the intent extra, and find buttons by their visible text with byText(). The
 * reward path goes through RewardDialog: first a rewarded ad that fails, then the reward callback
 * called by hand. The unlock must then hold in a new activity and in a new Repository.
 */
package com.alvanor.flashcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.alvanor.flashcall.content.Wallp;
import com.alvanor.flashcall.db.AppDatabase;
import com.alvanor.flashcall.repository.Repository;
import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.reward.RewardDialog;
import com.alvanor.flashcall.ui.wallp_preview.WallpPreviewActivity;
import com.alvanor.flashcall.utils.AdMobHelper;
import com.alvanor.flashcall.utils.DateUtill;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WallpPreviewTest {

    /** A locked wallpaper: the rewarded ad fails (none fills) and it stays locked; a reward unlocks it for good. */
    @Test
    public void previewShowsTheWallpaperAndARewardUnlocksIt() throws Exception {
        Application app = AppHost.start();
        GeneralActivity main = catalogue();
        // Row 1, index 1 is Nature's second wallpaper, id 2002; its id is even, so it is locked
        // without premium.
        tap(main, 1, 1);
        Intent intent = nextPreview();
        assertEquals(2002, wallp(intent).getId());
        WallpPreviewActivity preview = AppHost.launch(WallpPreviewActivity.class, intent).get();
        assertTrue("no image", AppHost.waitFor(() -> image(preview).getDrawable() != null, 10_000));
        assertFalse("video over a still wallpaper", preview.findViewById(R.id.tVideoPlayer).isShown());
        List<String> texts = AppHost.texts(preview);
        // The time is accepted for now or for one minute earlier, in case the minute turns between
        // drawing the screen and this check.
        assertTrue(texts.toString(), texts.contains(DateUtill.INSTANCE.getTime(System.currentTimeMillis()))
                || texts.contains(DateUtill.INSTANCE.getTime(System.currentTimeMillis() - 60_000)));
        assertTrue(texts.toString(), texts.contains(DateUtill.INSTANCE.getDate(System.currentTimeMillis())));
        assertTrue(shown(preview, "Unlock"));
        assertFalse(shown(preview, "Set wallpaper"));

        byText(preview, "Unlock").performClick();
        AppHost.waitFor(() -> false, 200);
        RewardDialog dialog = (RewardDialog) preview.getSupportFragmentManager().findFragmentByTag(RewardDialog.Companion.getTAG());
        assertNotNull("no reward dialog", dialog);
        // The watch button is searched in the dialog's own window, because it is not part of the
        // activity's view tree.
        byText(dialog.getDialog().getWindow().getDecorView(), app.getString(R.string.reward_watch)).performClick();
        // Waits up to two minutes for the ad load to fail and the reward_error toast to appear.
        assertTrue("the rewarded ad never failed", AppHost.waitFor(
                () -> app.getString(R.string.reward_error).equals(ShadowToast.getTextOfLatestToast()), 120_000));
        assertTrue(shown(preview, "Unlock"));
        assertFalse(shown(preview, "Set wallpaper"));

        // The SDK's reward callback, as RewardedAdCallback.onUserEarnedReward hands it on.
        ((AdMobHelper.RewardCallback) dialog).onRewarded();
        AppHost.waitFor(() -> false, 200);
        assertEquals(app.getString(R.string.reward_reward), ShadowToast.getTextOfLatestToast());
        assertNull(preview.getSupportFragmentManager().findFragmentByTag(RewardDialog.Companion.getTAG()));
        assertFalse(shown(preview, "Unlock"));
        assertTrue(shown(preview, "Set wallpaper"));

        // A fresh activity for the same intent must still show the wallpaper unlocked, so the
        // unlock outlives the activity.
        WallpPreviewActivity again = AppHost.launch(WallpPreviewActivity.class, intent).get();
        AppHost.waitFor(() -> false, 200);
        assertFalse(shown(again, "Unlock"));
        assertTrue(shown(again, "Set wallpaper"));
        // A new Repository over a new, empty in-memory database still reports 2002 unlocked, so
        // the unlock is kept outside that database.
        Repository restarted = new Repository(app, Volley.newRequestQueue(app),
                Room.inMemoryDatabaseBuilder(app, AppDatabase.class).build());
        assertTrue(restarted.isWallpaperUnlocked(2002));
    }

    /** updateUnlocked: an odd id, or premium, is unlocked; an even id without either is locked. A live one plays its video. */
    @Test
    public void oddIdOrPremiumUnlocks() throws Exception {
        AppHost.start();
        GeneralActivity main = catalogue();
        // Nature index 0 is 2001, which is odd and unlocked; index 1 is 2002, which is even and
        // locked.
        tap(main, 1, 0);
        WallpPreviewActivity odd = AppHost.launch(WallpPreviewActivity.class, nextPreview()).get();
        tap(main, 1, 1);
        Intent even = nextPreview();
        WallpPreviewActivity locked = AppHost.launch(WallpPreviewActivity.class, even).get();
        AppHost.waitFor(() -> false, 200);
        assertTrue(shown(odd, "Set wallpaper"));
        assertFalse(shown(odd, "Unlock"));
        assertTrue(shown(locked, "Unlock"));
        assertFalse(shown(locked, "Set wallpaper"));

        tap(main, 0, 0);
        // Live index 0 is 1001, a live wallpaper, so its video player must be shown.
        WallpPreviewActivity live = AppHost.launch(WallpPreviewActivity.class, nextPreview()).get();
        assertTrue("no video for a live wallpaper", live.findViewById(R.id.tVideoPlayer).isShown());

        AppHost.setPremium(true);
        // The same even-id intent, reopened after premium is turned on, must be unlocked.
        WallpPreviewActivity premium = AppHost.launch(WallpPreviewActivity.class, even).get();
        AppHost.waitFor(() -> false, 200);
        assertTrue(shown(premium, "Set wallpaper"));
        assertFalse(shown(premium, "Unlock"));
    }

    // --- shared by the wallpaper tests ---

    /** GeneralActivity switched to its wallpapers tab, with the catalogue loaded. */
    static GeneralActivity catalogue() throws Exception {
        // Every caller has called AppHost.start() before this.
        Application app = RuntimeEnvironment.getApplication();
        GeneralActivity main = AppHost.launch(GeneralActivity.class, new Intent(app, GeneralActivity.class)).get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        // Row 1 being bound means the categories have loaded.
        assertTrue("no catalogue", AppHost.waitFor(() -> row(main, 1) != null, 30_000));
        // GeneralActivity may have asked for the subscription screen; the tests follow only what they tap.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        return main;
    }

    /** A row of the catalogue: 0 Live, 1 Nature, 2 Abstract. */
    static View row(GeneralActivity main, int row) {
        RecyclerView rv = main.findViewById(R.id.rv);
        // Returns null instead of throwing when the list or the row is not there yet, so that
        // waitFor can poll it.
        RecyclerView.ViewHolder holder = rv == null ? null : rv.findViewHolderForAdapterPosition(row);
        return holder == null ? null : holder.itemView;
    }

    /** Taps the index-th wallpaper in a row of the catalogue. */
    static void tap(GeneralActivity main, int row, int index) {
        // The row's hsv view holds one container whose children are the preview cards; index
        // counts from 0.
        ViewGroup cards = (ViewGroup) ((ViewGroup) row(main, row).findViewById(R.id.hsv)).getChildAt(0);
        cards.getChildAt(index).performClick();
    }

    /** The preview the app starts next. */
    static Intent nextPreview() throws InterruptedException {
        // Waits up to 30 seconds, since a download comes before the preview starts.
        Intent next = AppHost.nextStarted(30_000);
        assertNotNull("no preview started", next);
        assertEquals(WallpPreviewActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    static Wallp wallp(Intent preview) {
        // The preview carries its Wallp serialized under EXTRA_SCREEN_SAVER.
        return (Wallp) preview.getSerializableExtra(WallpPreviewActivity.EXTRA_SCREEN_SAVER);
    }

    static View byText(Activity activity, String text) {
        return byText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search for the first TextView whose text matches the given string exactly;
     * contentEquals accepts any CharSequence, including styled text. Returns null when nothing
     * matches.
     */
    static View byText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean shown(Activity activity, String text) {
        View view = byText(activity, text);
        // False both when no view has the text and when the view exists but is not visible.
        return view != null && view.isShown();
    }

    /** The preview's wallpaper image, behind everything else on its screen. */
    private static ImageView image(WallpPreviewActivity preview) {
        // The image is the first child of the time text's parent, so it lies beneath the other
        // views.
        return (ImageView) ((ViewGroup) preview.findViewById(R.id.tvTime).getParent()).getChildAt(0);
    }
}
