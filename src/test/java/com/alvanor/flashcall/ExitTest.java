package com.alvanor.flashcall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.last.LastActivity;
import com.alvanor.flashcall.ui.last.LastDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    private static View back(GeneralActivity main) {
        main.onBackPressed();
        shadowOf(getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(LastDialog.Companion.getTAG());
        assertTrue(dialog.getDialog().isShowing());
        return dialog.getDialog().getWindow().getDecorView();
    }

    /** The ads SDK logs each request it sends and each load that fails (offline, every load): true once as many failed as were sent since the log was cleared. */
    private static boolean adLoadsEnded() {
        long sent = ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("This request is sent")).count();
        long failed = ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith("Ad failed to load")).count();
        return sent > 0 && failed >= sent;
    }

    /** Not premium: back opens LastDialog, whose ad slot stays hidden when no ad fills; cancel closes it; exit goes on (no interstitial loaded) to LastActivity, and the main screen finishes. */
    @Test
    public void backAsksAndExitGoesOnToLastActivity() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(false);
        GeneralActivity main = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        View dialog = back(main);
        AppHost.withText(dialog, app.getString(android.R.string.cancel)).performClick();
        shadowOf(getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag(LastDialog.Companion.getTAG()));
        assertFalse(main.isFinishing());

        ShadowLog.clear();
        dialog = back(main);
        assertTrue("the ad loads did not end", AppHost.waitFor(ExitTest::adLoadsEnded, 90_000));
        assertEquals(View.GONE, dialog.findViewById(R.id.rAd).getVisibility());
        AppHost.withText(dialog, app.getString(R.string.last_exit)).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LastActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(Robolectric.buildActivity(LastActivity.class, next).setup().get().isFinishing());
    }
}
