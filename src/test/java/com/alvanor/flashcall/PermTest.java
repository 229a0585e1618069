/*
 * Robolectric tests of PermActivity, the screen that asks for the call and contacts runtime
 * permissions and for notification-listener access. One test walks the button's flow: the request
 * for RUNTIME, a granted result fed back by hand, the jump to the listener settings, and the
 * return that closes the screen and starts NLService. The other test changes what is held between
 * pause and resume, then uses the row titles CALLS and NOTIFICATIONS to check which rows are
 * shown. grantNotificationAccess writes the secure setting that the screen reads as notification
 * access.
 */
package com.alvanor.flashcall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.Button;

import com.alvanor.flashcall.services.NLService;
import com.alvanor.flashcall.ui.perm.PermActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermTest {

    /**
     * The order matters, because assertArrayEquals compares this array with the requested one
     * element by element.
     */
    static final String[] RUNTIME = {
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE};
    /**
     * These titles are matched against every text on the screen, so changing either string in the
     * app breaks shows.
     */
    static final String CALLS = "Allow access to calls and contacts";
    static final String NOTIFICATIONS = "Allow notification access";

    /** Notification access as the system grants it: the app's listener in the secure setting. */
    static void grantNotificationAccess(Application app) {
        // The value has the package/class component form that this secure setting holds for
        // enabled listeners.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + NLService.class.getName());
    }

    /** The button asks for the runtime permissions, then sends to the listener settings; all held, it closes. */
    @Test
    public void permScreenAsksForEverythingThenCloses() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        ActivityController<PermActivity> controller = AppHost.launch(PermActivity.class, new Intent());
        PermActivity perm = controller.get();

        // The first Button found in the view tree is taken to be the screen's action button.
        BellSetTest.find(perm.getWindow().getDecorView(), Button.class).performClick();
        assertArrayEquals(RUNTIME, shadowOf(perm).getLastRequestedPermission().requestedPermissions);

        // The system's dialog: the user allows all three.
        controller.pause();
        // Granting in the shadow first makes later permission checks agree with the result passed
        // in, because Robolectric does not call onRequestPermissionsResult by itself.
        shadowOf(app).grantPermissions(RUNTIME);
        perm.onRequestPermissionsResult(PermActivity.RC_PERMISSION, RUNTIME, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Waits up to one second, since the settings intent may be started after the result
        // callback returns.
        Intent settings = AppHost.nextStarted(1_000);
        assertNotNull("not sent to the settings", settings);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", settings.getAction());

        // The user enables the listener there and comes back.
        controller.stop();
        grantNotificationAccess(app);
        // Restart, then resume, replays the return from settings; the screen rechecks access here
        // and finishes because nothing is missing.
        controller.restart().resume();
        assertTrue(perm.isFinishing());
        // The component is null-checked because a started service intent need not name one.
        assertTrue("NLService not started", shadowOf(app).getAllStartedServices().stream().anyMatch(
                service -> service.getComponent() != null && NLService.class.getName().equals(service.getComponent().getClassName())));
    }

    /** 2001 shows both rows, 2002 the runtime permissions alone, 2003 notification access alone. */
    @Test
    public void permStateShowsWhatIsMissing() throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        ActivityController<PermActivity> controller = AppHost.launch(PermActivity.class, new Intent());
        // Nothing is held at first, so both row titles must be present.
        assertTrue("not 2001", shows(controller, true, true));

        shadowOf(app).grantPermissions(RUNTIME);
        // Pausing and resuming makes the screen recheck; with the runtime permissions held, only
        // the notifications row may remain.
        controller.pause().resume();
        assertTrue("not 2003", shows(controller, false, true));

        // Denying just one of the three brings the calls row back, while the listener setting
        // hides the notifications row.
        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS);
        grantNotificationAccess(app);
        controller.pause().resume();
        assertTrue("not 2002", shows(controller, true, false));
        // While a row is still shown, the screen must stay open.
        assertFalse(controller.get().isFinishing());
    }

    private static boolean shows(ActivityController<PermActivity> controller, boolean calls, boolean notifications)
            throws InterruptedException {
        // Polls for up to two seconds, since the rows may update after resume returns; on timeout
        // this returns false and the caller's message names the expected state.
        return AppHost.waitFor(() -> {
            List<String> texts = AppHost.texts(controller.get());
            // Both flags must match exactly, so an extra row fails the check just as a missing one
            // does.
            return texts.contains(CALLS) == calls && texts.contains(NOTIFICATIONS) == notifications;
        }, 2_000);
    }
}
