/*
 * Drives the app's launch path under Robolectric. Each test starts the host, launches
 * SplashActivity with a main intent, captures the intent the splash starts next and checks that it
 * targets GeneralActivity. The first test follows that intent into GeneralActivity and waits for
 * the call themes list. The second sets premium before the splash opens, so the splash must go on
 * within a short window and be finishing.
 */
package com.alvanor.flashcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alvanor.flashcall.ui.bell.BellFragment;
import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The start as StartApp runs it: the splash's ads don't fill, and it goes on to the call themes. */
    @Test
    public void splashGoesOnToTheCallThemes() throws Exception {
        AppHost.start();
        AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // 120 seconds leaves room for the splash's ad attempts to run out before it goes on.
        Intent next = AppHost.nextStarted(120_000);
        assertNotNull("the splash never went on", next);
        assertEquals(GeneralActivity.class.getName(), next.getComponent().getClassName());

        GeneralActivity main = AppHost.launch(GeneralActivity.class, next).get();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(GeneralActivity.FRAG_CALL_THEME) instanceof BellFragment);
        RecyclerView rv = main.findViewById(R.id.rv);
        // Three themes are expected from the served content; this is polled because the list fills
        // after the activity is up.
        assertTrue("no themes", AppHost.waitFor(() -> rv.getAdapter().getItemCount() == 3, 30_000));
    }

    /** Premium: the splash tries no ad and goes straight on to the main screen. */
    @Test
    public void premiumGoesStraightOn() throws Exception {
        AppHost.start();
        // Set before the splash is launched, so it is in place from the splash's first step.
        AppHost.setPremium(true);
        SplashActivity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).get();
        // Only two seconds here: with no ad to wait for, a late start counts as a failure.
        Intent next = AppHost.nextStarted(2_000);
        assertNotNull("the splash did not go straight on", next);
        assertEquals(GeneralActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
