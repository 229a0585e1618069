/*
 * Robolectric test of the rating prompt on the main screen. The launch counter is set to 1, a main
 * screen is built, paused and resumed, and the test checks that the counter reaches 2 and that
 * exactly one ReviewAppDialog is shown. The loop repeats the same setup for each of two choices,
 * rate and cancel, and then checks which activity, if any, the choice started.
 */
package com.alvanor.flashcall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.review_app.ReviewAppDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    /** Launch count 1: the main screen shows ReviewAppDialog once (count 2); rate opens the store page, cancel just closes. */
    @Test
    public void secondLaunchAsksOnceForARating() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        for (String choice : new String[]{app.getString(R.string.review_app_rate), app.getString(android.R.string.cancel)}) {
            // Uses commit, so the value is stored before the activity reads it; it is reset each
            // round because the previous round raised it to 2.
            prefs.edit().putInt("count_install", 1).commit();
            ActivityController<GeneralActivity> main = Robolectric.buildActivity(GeneralActivity.class).setup();
            // The extra pause and resume must not add a second dialog, which the count of exactly
            // one below checks.
            main.pause().resume();
            shadowOf(getMainLooper()).idle();
            assertEquals(2, prefs.getInt("count_install", 0));
            assertEquals(1, main.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReviewAppDialog).count());

            DialogFragment dialog = (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag(ReviewAppDialog.Companion.getTAG());
            View button = AppHost.withText(dialog.getDialog().getWindow().getDecorView(), choice);
            button.performClick();
            shadowOf(getMainLooper()).idle();
            // Dismissal may still be in progress at this point, so either state counts as closed.
            assertTrue(dialog.isRemoving() || !dialog.isAdded());
            if (choice.equals(app.getString(R.string.review_app_rate))) {
                // Rate opens the store's details URI for the app's own package.
                assertEquals(Uri.parse("market://details?id=com.alvanor.flashcall"), shadowOf(app).getNextStartedActivity().getData());
            } else {
                assertNull(shadowOf(app).getNextStartedActivity());
            }
        }
    }
}
