/*
 * Robolectric tests of the incoming-call screen. BellActivity is opened either by a ringing
 * phone-state broadcast or by a call app's notification handed to NLService. The tests then check
 * the caller text, the theme video playing, and how the screen closes. ready prepares the host
 * with premium, permissions, notification access, the fake Contacts provider and, if asked, a
 * default theme chosen through the real theme screens. setTheme drains the activities started up
 * to that point, so later checks see only what the call opens. The notification's actions are
 * broadcast PendingIntents, so fired detects accept and reject by scanning the broadcasts sent.
 */
package com.alvanor.flashcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Process;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.alvanor.flashcall.services.NLService;
import com.alvanor.flashcall.ui.bell.BellActivity;
import com.alvanor.flashcall.ui.bell_set.BellSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {

    /**
     * This is the only number the Contacts provider below resolves, to NAME with a photo; any
     * other number finds no contact.
     */
    static final String NUMBER = "+15551230001";
    static final String NAME = "Ann Lee";

    /** A ringing call opens the theme's screen with the caller from contacts (or none without a number); answering or hanging up closes it. */
    @Test
    public void ringingCallShowsTheCallerOnTheTheme() throws Exception {
        Application app = ready(true);
        Robolectric.buildService(NLService.class).create(); // as the platform binds the listener
        List<ShadowMediaPlayer> players = BellSetTest.recordPlayers();
        // The first theme's video, at the path where setTheme's download put it.
        File video = new File(app.getFilesDir(), "caller/caller1.mp4");

        BellActivity bell = ring(app, NUMBER);
        // A known contact shows the name, then the number, and the photo view is visible.
        assertEquals(Arrays.asList(NAME, NUMBER), AppHost.texts(bell));
        assertEquals(View.VISIBLE, bell.findViewById(R.id.iPhoto).getVisibility());
        assertTrue("not playing", AppHost.waitFor(() -> BellSetTest.plays(players, video), 2_000));
        // The OFFHOOK state (call answered) must close the screen.
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK, null));
        assertTrue("not closed", AppHost.waitFor(bell::isFinishing, 2_000));

        // A number not in contacts shows only the number and hides the photo.
        BellActivity stranger = ring(app, "+15559990000");
        assertEquals(Arrays.asList("+15559990000"), AppHost.texts(stranger));
        assertEquals(View.GONE, stranger.findViewById(R.id.iPhoto).getVisibility());
        // The IDLE state (call ended) closes the screen as well.
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE, null));
        assertTrue("not closed", AppHost.waitFor(stranger::isFinishing, 2_000));

        // without the call-log permission the ringing broadcast carries no number
        BellActivity unknown = ring(app, null);
        // With no number, the screen shows no caller text at all.
        assertEquals(Arrays.asList(), AppHost.texts(unknown));
    }

    /** The call app's notification opens the screen without a number; accept and reject fire its actions. */
    @Test
    public void callNotificationOpensTheScreenAndItsButtonsFireItsActions() throws Exception {
        Application app = ready(true);
        // The service instance is kept so notifications can be posted to it directly.
        NLService service = Robolectric.buildService(NLService.class).create().get();
        List<ShadowMediaPlayer> players = BellSetTest.recordPlayers();

        service.onNotificationPosted(callNotification(app, "com.android.dialer"));
        BellActivity bell = launchNext();
        // The notification carries no number, so no caller text is shown.
        assertEquals(Arrays.asList(), AppHost.texts(bell));
        assertTrue("not playing", AppHost.waitFor(() -> BellSetTest.plays(players, new File(app.getFilesDir(), "caller/caller1.mp4")), 2_000));
        // The phone icon is the accept button: it finishes the screen and fires the notification's
        // Answer action.
        BellSetTest.imageView(bell, R.drawable.ic_phone).performClick();
        assertTrue(bell.isFinishing());
        assertTrue("not answered", AppHost.waitFor(() -> fired(app, "ANSWER"), 2_000));

        // This waits out the two-second window after an answer in which call notifications are
        // ignored, so the next post opens a screen.
        AppHost.waitFor(() -> false, 2_100);
        // A second call app package, checked the same way.
        service.onNotificationPosted(callNotification(app, "com.android.incallui"));
        BellActivity again = launchNext();
        // The close-clear-cancel icon is the reject button and fires Decline.
        BellSetTest.imageView(again, android.R.drawable.ic_menu_close_clear_cancel).performClick();
        assertTrue(again.isFinishing());
        assertTrue("not declined", AppHost.waitFor(() -> fired(app, "DECLINE"), 2_000));
    }

    /** For two seconds after an accept or reject, the call notification opens nothing. */
    @Test
    public void callNotificationIsIgnoredForTwoSecondsAfterAnAnswer() throws Exception {
        Application app = ready(true);
        NLService service = Robolectric.buildService(NLService.class).create().get();
        service.onNotificationPosted(callNotification(app, "com.android.dialer"));
        BellSetTest.imageView(launchNext(), R.drawable.ic_phone).performClick();
        assertTrue("not answered", AppHost.waitFor(() -> fired(app, "ANSWER"), 2_000));

        service.onNotificationPosted(callNotification(app, "com.android.dialer"));
        // Posted right after the answer, the notification must start nothing within 500 ms. The
        // further 2 s wait puts the total past the window, so the same post then opens the screen.
        assertNull("opened within 2 s", AppHost.nextStarted(500));
        AppHost.waitFor(() -> false, 2_000);
        service.onNotificationPosted(callNotification(app, "com.android.dialer"));
        assertNotNull("not opened after 2 s", AppHost.nextStarted(5_000));
    }

    /** Nothing opens with no default theme, the caller disabled, a permission or notification access missing. */
    @Test
    public void nothingOpensUnlessCallerThemeAndAccessAreThere() throws Exception {
        // With no default theme, neither the broadcast nor the notification opens anything.
        Application app = ready(false);
        NLService service = Robolectric.buildService(NLService.class).create().get();
        assertNothingOpens(app, service);

        setTheme(app);
        // With the caller switched off, nothing opens even with a theme. It is switched back on so
        // each later check lacks only one condition.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_caller_enabled", false).apply();
        assertNothingOpens(app, service);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("is_caller_enabled", true).apply();

        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertNothingOpens(app, service);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        // An empty enabled_notification_listeners setting withdraws the app's notification access.
        android.provider.Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        assertNothingOpens(app, service);
        PermTest.grantNotificationAccess(app);

        // With every condition restored, a ringing broadcast opens the screen. This shows the
        // earlier null results came only from the missing condition.
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING, NUMBER));
        assertNotNull("nothing opened with all held", AppHost.nextStarted(5_000));
    }

    private static void assertNothingOpens(Application app, NLService service) throws Exception {
        // Both routes are tried, and neither may start an activity within one second.
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING, NUMBER));
        service.onNotificationPosted(callNotification(app, "com.android.dialer"));
        assertNull("opened", AppHost.nextStarted(1_000));
    }

    /** The host: premium, runtime permissions, notification access, a contact; and a default theme set in the app. */
    private static Application ready(boolean theme) throws Exception {
        Application app = AppHost.start();
        AppHost.setPremium(true);
        shadowOf(app).grantPermissions(PermTest.RUNTIME);
        PermTest.grantNotificationAccess(app);
        // The fake provider is registered under the platform contacts authority, so the app's
        // lookups reach it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        // Passing false lets a test start without a theme and set one later.
        if (theme) {
            setTheme(app);
        }
        return app;
    }

    /** Downloads the first theme and sets it as the call theme, as the user does. */
    private static void setTheme(Application app) throws Exception {
        BellSetActivity preview = BellSetTest.openTheme(BellSetTest.openCallThemes(), 0);
        // The Set label appears once the video is downloaded. The theme must also be stored with
        // id 1 before Set is pressed.
        assertTrue("not downloaded", AppHost.waitFor(() -> AppHost.texts(preview).contains("Set"), 10_000));
        assertTrue("not stored", AppHost.waitFor(() -> BellSetTest.storedThemes(app).contains(1), 5_000));
        BellSetTest.textView(preview, "Set").performClick();
        // Pressing Set starts an activity; it is consumed here together with any others.
        assertNotNull(AppHost.nextStarted(1_000));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // only what the call opens counts from here on
        }
    }

    private static BellActivity ring(Application app, String number) throws Exception {
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING, number));
        return launchNext();
    }

    private static BellActivity launchNext() throws Exception {
        Intent next = AppHost.nextStarted(5_000);
        assertNotNull("no call screen", next);
        assertEquals(BellActivity.class.getName(), next.getComponent().getClassName());
        BellActivity bell = AppHost.launch(BellActivity.class, next).get();
        // The screen must still be open right after launch, so a screen that closes itself fails
        // here.
        assertTrue("call screen closed", !bell.isFinishing());
        AppHost.showSurfaces(bell);
        return bell;
    }

    static Intent phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        // A null number leaves the extra out entirely, rather than storing a null value.
        if (number != null) {
            intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        }
        return intent;
    }

    /** A call app's incoming-call notification: decline first, answer second. */
    static StatusBarNotification callNotification(Application app, String pkg) {
        // The order of the actions, decline then answer, is the order NLService receives them in.
        Notification notification = new Notification.Builder(app, "calls")
                .setSmallIcon(R.drawable.ic_phone)
                .addAction(new Notification.Action.Builder((Icon) null, "Decline", action(app, "DECLINE")).build())
                .addAction(new Notification.Action.Builder((Icon) null, "Answer", action(app, "ANSWER")).build())
                .build();
        return new StatusBarNotification(pkg, pkg, 1, null, 10001, 0, notification, Process.myUserHandle(), null,
                System.currentTimeMillis());
    }

    private static PendingIntent action(Application app, String name) {
        // Both PendingIntents use request code 0, but their different actions keep them distinct.
        return PendingIntent.getBroadcast(app, 0, new Intent("call." + name), PendingIntent.FLAG_IMMUTABLE);
    }

    private static boolean fired(Application app, String name) {
        // Every broadcast sent so far is scanned, so once an action has fired this stays true for
        // the rest of the test.
        return shadowOf(app).getBroadcastIntents().stream().anyMatch(intent -> ("call." + name).equals(intent.getAction()));
    }

    /** The contacts provider's part (Robolectric has none): one contact with a photo. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            List<String> path = uri.getPathSegments();
            MatrixCursor cursor = new MatrixCursor(projection);
            // For phone_lookup/NUMBER the cursor holds one row: DISPLAY_NAME gets NAME and every
            // other requested column gets "7". For example, the projection [display_name, _id]
            // gives ["Ann Lee", "7"], which matches the contacts/7/photo path answered below.
            if (path.equals(Arrays.asList("phone_lookup", NUMBER))) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = projection[i].equals(ContactsContract.PhoneLookup.DISPLAY_NAME) ? NAME : "7";
                }
                cursor.addRow(row);
            } else if (path.equals(Arrays.asList("contacts", "7", "photo"))) {
                try {
                    // The photo row has one column holding the bytes of the served bell1.png.
                    // query cannot throw a checked exception, so a read failure is rethrown
                    // unchecked.
                    cursor.addRow(new Object[]{Files.readAllBytes(Paths.get("stubs/content/media/bell1.png"))});
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            // Any other URI gets an empty cursor with the requested columns.
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The fake is read-only: the type is null and every write changes nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
