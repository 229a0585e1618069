/*
 * Robolectric tests of GeneralActivity and its MainViewModel. They cover tab switching and the
 * screen and title each tab shows, plus the no-ads icon and when NLService is started. They also
 * cover the hourly alarm and boot receiver set on launch, and the order of steps in onMenuClick
 * and the tab binding adapter. Every test starts from setUp, which starts the app host as premium;
 * a test that needs otherwise changes that first. After a tab selection the main looper is idled,
 * so fragment transactions and title updates have run before the checks.
 */
package com.alvanor.flashcall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.preference.PreferenceManager;

import com.alvanor.flashcall.content.MenuItem;
import com.alvanor.flashcall.notification.AlarmReceiver;
import com.alvanor.flashcall.notification.BootDeviceReceiver;
import com.alvanor.flashcall.services.NLService;
import com.alvanor.flashcall.ui.bell.BellFragment;
import com.alvanor.flashcall.ui.general.GeneralActivity;
import com.alvanor.flashcall.ui.general.MainViewModel;
import com.alvanor.flashcall.ui.premium.VipActivity;
import com.alvanor.flashcall.ui.sett.SettFragment;
import com.alvanor.flashcall.ui.wallp.WallpFragment;
import com.alvanor.flashcall.ui.wallp_gallery.WallpGalleryFragment;
import com.alvanor.flashcall.utils.BindingAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * One hour in milliseconds, used to compute the next whole hour.
     */
    private static final long HOUR = 3_600_000L;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
        AppHost.setPremium(true);
    }

    private static MainViewModel model(GeneralActivity main) {
        // The model is scoped to the activity, so this is the same instance the activity updates.
        return ViewModelProviders.of(main).get(MainViewModel.class);
    }

    /** Each tab (MenuItem's icon and title) shows its screen and title; the tab survives recreation. */
    @Test
    public void tabsSwitchScreensAndSurviveRecreation() {
        ActivityController<GeneralActivity> controller = Robolectric.buildActivity(GeneralActivity.class).setup();
        GeneralActivity main = controller.get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        List<MenuItem> items = MenuItem.Companion.values();
        // screens[i] is the fragment class that tab i must show.
        Class<?>[] screens = {BellFragment.class, WallpFragment.class, WallpGalleryFragment.class, SettFragment.class};
        assertEquals(4, tabs.getTabCount());
        // Premium was set in setUp, so the no-ads icon must be hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ivNoAd).getVisibility());
        // The order 1, 2, 3, 0 moves away from the previous tab at every step, so tab 0 is checked
        // only after it has been left.
        for (int i : new int[]{1, 2, 3, 0}) {
            tabs.getTabAt(i).select();
            shadowOf(getMainLooper()).idle();
            String title = app.getString(items.get(i).getTitle());
            assertEquals(title, tabs.getTabAt(i).getText());
            assertEquals(items.get(i).getIcon(), shadowOf(tabs.getTabAt(i).getIcon()).getCreatedFromResId());
            assertTrue(screens[i].isInstance(main.getSupportFragmentManager().findFragmentById(R.id.container)));
            assertEquals(title, model(main).getScreenTitle().getValue());
        }

        tabs.getTabAt(3).select();
        shadowOf(getMainLooper()).idle();
        // Tab 3 is selected before recreate, so both the screen and the selected tab must survive
        // the new instance.
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        // After recreate the controller holds a new activity, so the activity and its tabs are
        // fetched again.
        main = controller.get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SettFragment);
        assertEquals(app.getString(R.string.general_settings), model(main).getScreenTitle().getValue());
        tabs = main.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals(3, tabs.getSelectedTabPosition());
    }

    @Test
    public void noAdsIconOpensSubscription() {
        AppHost.setPremium(false);
        GeneralActivity main = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        View noAd = main.findViewById(R.id.ivNoAd);
        assertEquals(View.VISIBLE, noAd.getVisibility());
        noAd.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        // The default here is true, so the test passes only when the intent carries "main" set to
        // false.
        assertFalse("not the re-check", next.getBooleanExtra("main", true));
    }

    /** NLService starts only with the caller enabled and notification access held. */
    @Test
    public void notificationListenerStartsWhenAllowed() {
        Robolectric.buildActivity(GeneralActivity.class).setup();
        assertFalse("no notification access", listenerStarted());

        // Listing NLService's flattened component name in this setting grants notification access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NLService.class).flattenToString());
        Robolectric.buildActivity(GeneralActivity.class).setup();
        assertTrue(listenerStarted());

        // commit writes synchronously, so the next launch already reads the caller as disabled.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_caller_enabled", false).commit();
        Robolectric.buildActivity(GeneralActivity.class).setup();
        assertFalse("caller disabled", listenerStarted());
    }

    private boolean listenerStarted() {
        boolean started = false;
        // Draining the started-service queue means each call sees only starts since the last one,
        // and any NLService start among them counts.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            started |= i.getComponent() != null && i.getComponent().getClassName().equals(NLService.class.getName());
        }
        return started;
    }

    @Test
    public void hourlyAlarmAndBootReceiverAreSet() {
        ComponentName boot = new ComponentName(app, BootDeviceReceiver.class);
        // The boot receiver must not be enabled before the first launch.
        assertFalse(app.getPackageManager().getComponentEnabledSetting(boot) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        long before = System.currentTimeMillis();
        Robolectric.buildActivity(GeneralActivity.class).setup();
        long after = System.currentTimeMillis();

        ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // The alarm must fire at the next whole hour. For example, 7_200_500 ms divided by HOUR
        // gives 2, so the trigger is 3 × 3_600_000 = 10_800_000. Both bounds are tried because
        // setup may cross an hour boundary.
        assertTrue(alarm.triggerAtTime == (before / HOUR + 1) * HOUR || alarm.triggerAtTime == (after / HOUR + 1) * HOUR);
        assertEquals(AlarmManager.INTERVAL_HOUR, alarm.interval);
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager().getComponentEnabledSetting(boot));
    }

    /** The screen index is set before the listener runs, the title after it. */
    @Test
    public void menuClickSetsScreenThenCallsListenerThenSetsTitle() {
        MainViewModel model = new MainViewModel(app);
        List<Object> seen = new ArrayList<>();
        // The listener records the current screen and the title at the moment it runs.
        model.setMenuClickListener(item -> {
            seen.add(model.getCurrentScreen().getValue());
            seen.add(model.getScreenTitle().getValue());
        });
        model.onMenuClick(2);
        assertEquals(2, seen.get(0));
        // The title is still null while the listener runs and is set only after it returns.
        assertNull(seen.get(1));
        assertEquals(app.getString(R.string.general_gallery), model.getScreenTitle().getValue());
    }

    /** updateTab builds the tabs in list order, and keeps the selected one when it builds them again; setListener passes selections, not reselections. */
    @Test
    public void tabAdapterBuildsTabsAndReportsSelection() {
        GeneralActivity main = Robolectric.buildActivity(GeneralActivity.class).setup().get();
        TabLayout tabs = new TabLayout(main);
        List<Integer> clicks = new ArrayList<>();
        MainViewModel model = new MainViewModel(app);
        model.setMenuClickListener(clicks::add);
        // The listener is attached before the tabs are built, so the first tab's selection during
        // updateTab is reported too.
        BindingAdapter.Companion.setListener(tabs, model);
        BindingAdapter.Companion.updateTab(tabs, MenuItem.Companion.values(), main.getLayoutInflater());
        assertEquals(app.getString(R.string.general_settings), tabs.getTabAt(3).getText());
        tabs.getTabAt(2).select();
        // Selecting tab 2 again is a reselection and must not add a click.
        tabs.getTabAt(2).select();
        BindingAdapter.Companion.updateTab(tabs, MenuItem.Companion.values(), main.getLayoutInflater());
        assertEquals(4, tabs.getTabCount());
        assertEquals(2, tabs.getSelectedTabPosition());
        // The clicks are 0 from building the first tab, 2 from the selection, and 2 when the
        // rebuild selects tab 2 among the new tabs.
        assertEquals(List.of(0, 2, 2), clicks);
    }
}
