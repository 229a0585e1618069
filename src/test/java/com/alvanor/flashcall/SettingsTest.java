/*
 * Robolectric tests of the settings tab on the main screen. openSettings builds a new
 * GeneralActivity, selects the tab at index 3 and returns the view of the fragment in the
 * container; each test sets premium before that call to decide whether the premium row is shown.
 * One test checks that the caller switch shows the is_caller_enabled preference and writes it
 * back. The other clicks the premium, privacy and rate rows and reads the started intents, and
 * resolve infos in the package manager decide which URI rate chooses.
 */
package com.alvanor.flashcall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;

import androidx.preference.PreferenceManager;

import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.premium.VipActivity;
import com.alvanor.flashcall.ui.privacy.PrivacyActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
    }

    /** The settings tab of a new main screen. */
    static View openSettings() {
        GeneralActivity main = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(3).select();
        shadowOf(getMainLooper()).idle();
        // The fragment shown in the container holds the settings view.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /** For premium users the premium block is hidden; the caller switch shows the stored setting and saves each change. */
    @Test
    public void callerSwitchShowsAndSavesTheSetting() {
        AppHost.setPremium(true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Stored as false before the screen is built, so the switch's starting state comes from
        // the preference.
        prefs.edit().putBoolean("is_caller_enabled", false).commit();
        View settings = openSettings();
        assertEquals(View.GONE, settings.findViewById(R.id.llPremium).getVisibility());

        Switch caller = settings.findViewById(R.id.switchCaller);
        assertFalse(caller.isChecked());
        caller.performClick();
        // Each read uses the opposite default, so a pass shows that a value really was stored.
        assertTrue(prefs.getBoolean("is_caller_enabled", false));
        caller.performClick();
        assertFalse(prefs.getBoolean("is_caller_enabled", true));
    }

    /** Premium opens the subscription, privacy the policy, rate the store app or, with none, the store's web page. */
    @Test
    public void rowsOpenTheirScreens() {
        AppHost.setPremium(false);
        View settings = openSettings();
        View premium = settings.findViewById(R.id.llPremium);
        assertEquals(View.VISIBLE, premium.getVisibility());
        premium.performClick();
        Intent vip = shadowOf(app).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), vip.getComponent().getClassName());
        // The default is true, so a pass proves the extra main was set to false.
        assertFalse(vip.getBooleanExtra("main", true));

        ((View) AppHost.withText(settings, app.getString(R.string.privacy_policy)).getParent()).performClick();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The click listener is on the row, so the parent of the text view is what gets clicked.
        View rate = (View) AppHost.withText(settings, "Rate app").getParent();
        // With checkActivities on, starting an intent that nothing resolves throws, so the app has
        // to choose a URI that some installed app handles.
        shadowOf(app).checkActivities(true);
        Uri store = Uri.parse("market://details?id=com.alvanor.flashcall");
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.alvanor.flashcall");
        // At first both the web URI and the store URI resolve, and the store URI is expected to be
        // chosen.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), app("com.example.browser"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store), app("com.android.vending"));
        rate.performClick();
        assertEquals(store, shadowOf(app).getNextStartedActivity().getData());

        // With the store app removed only the browser is left, so the web URI must be started.
        shadowOf(app.getPackageManager()).removeResolveInfosForIntent(new Intent(Intent.ACTION_VIEW, store), "com.android.vending");
        rate.performClick();
        assertEquals(web, shadowOf(app).getNextStartedActivity().getData());
    }

    /** An installed app that takes the intent. */
    private static ResolveInfo app(String packageName) {
        // Only the package and activity name are filled in, which is enough for the shadow package
        // manager to list it as a match.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }
}
