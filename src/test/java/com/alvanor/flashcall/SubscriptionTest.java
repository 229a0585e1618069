/*
 * Tests VipActivity, the subscription screen, through its two entries. Opened from settings,
 * billing setup must leave it usable, and failed purchases must not set the stored premium flag.
 * Opened by GeneralActivity's daily re-check, it stores "not premium" with a timestamp and
 * finishes. The last test calls Repository.isNeedUpdateSubscribe directly after writing
 * "last_premium_update" into the secure preferences. The main looper is idled after launches and
 * clicks so that posted work runs before the asserts.
 */
package com.alvanor.flashcall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alvanor.flashcall.repository.Repository;
import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.premium.VipActivity;
import com.alvanor.flashcall.ui.privacy.PrivacyActivity;
import com.github.rtoshiro.secure.SecureSharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    private static final long MINUTE = 60_000L;
    /**
     * 86,400,000 ms; MINUTE shifts a timestamp just inside or just outside one day.
     */
    private static final long DAY = 24 * 60 * MINUTE;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
    }

    /**
     * Checked after setup and after each failed purchase: content visible, progress bar gone,
     * close button shown, activity not finishing.
     */
    private void assertUsable(VipActivity vip) {
        assertEquals(View.VISIBLE, vip.findViewById(R.id.lContent).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.pb).getVisibility());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.iClose).getVisibility());
        assertFalse(vip.isFinishing());
    }

    /** From settings: the screen shows after billing setup; a purchase fails and the screen is usable again; privacy opens the policy. */
    @Test
    public void fromSettingsAPurchaseFailsAndTheScreenStaysUsable() {
        AppHost.setPremium(false);
        SettingsTest.openSettings().findViewById(R.id.llPremium).performClick();
        VipActivity vip = AppHost.launch(VipActivity.class, shadowOf(app).getNextStartedActivity()).get();
        shadowOf(getMainLooper()).idle();
        assertUsable(vip);

        // Both subscription buttons take the same failure path; the log is cleared first so that
        // each check sees only the error from its own click.
        for (int button : new int[]{R.id.bSubWeek, R.id.bSubYear}) {
            ShadowLog.clear();
            vip.findViewById(button).performClick();
            shadowOf(getMainLooper()).idle();
            assertTrue(ShadowLog.getLogsForTag("SubscriptionActivity").stream().anyMatch(log -> log.msg.contains("Error purchasing")));
            assertUsable(vip);
        }
        // The default of true makes this meaningful: it passes only if false was actually stored.
        assertFalse(new SecureSharedPreferences(app).getBoolean("is_premium", true));

        vip.findViewById(R.id.tPrivacy).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The main screen's daily re-check opens the screen, which saves "not premium" with the time and closes. */
    @Test
    public void dailyRecheckSavesNotPremiumAndCloses() {
        SecureSharedPreferences stored = new SecureSharedPreferences(app);
        // Premium with a last check one day and one minute ago, so GeneralActivity must start the
        // re-check as soon as it is set up.
        stored.edit().putBoolean("is_premium", true).putLong("last_premium_update", System.currentTimeMillis() - DAY - MINUTE).commit();
        Robolectric.buildActivity(GeneralActivity.class).setup();
        Intent recheck = shadowOf(app).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), recheck.getComponent().getClassName());
        assertTrue(recheck.getBooleanExtra("main", false));

        // Taken before launch so that the stored time can be bounded on both sides.
        long before = System.currentTimeMillis();
        VipActivity vip = AppHost.launch(VipActivity.class, recheck).get();
        shadowOf(getMainLooper()).idle();
        assertTrue(vip.isFinishing());
        assertFalse(stored.getBoolean("is_premium", true));
        long checked = stored.getLong("last_premium_update", 0);
        assertTrue(checked >= before && checked <= System.currentTimeMillis());
    }

    /** The re-check is due more than a day after the last one, when that lies in the future, or when there was none. */
    @Test
    public void recheckIsDueAfterADayOrForAFutureCheck() {
        AppHost.setPremium(true);
        Repository repository = Robolectric.buildActivity(GeneralActivity.class).setup().get().getRepository();
        long now = System.currentTimeMillis();
        // Now and 23h59m ago are not due; 24h01m ago and one minute in the future are due.
        assertFalse(due(repository, now));
        assertFalse(due(repository, now - DAY + MINUTE));
        assertTrue(due(repository, now - DAY - MINUTE));
        assertTrue(due(repository, now + MINUTE));
        // With the key removed there is no last check, which also counts as due.
        repository.getSecureSp().edit().remove("last_premium_update").commit();
        assertTrue(repository.isNeedUpdateSubscribe());
    }

    /**
     * Each call overwrites the stored last-check time with lastCheck, then returns whether
     * Repository wants a re-check.
     */
    private static boolean due(Repository repository, long lastCheck) {
        repository.getSecureSp().edit().putLong("last_premium_update", lastCheck).commit();
        return repository.isNeedUpdateSubscribe();
    }
}
