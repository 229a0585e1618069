/*
 * Robolectric tests of the hourly alarm and the notification it leads to. Each test starts the app
 * as premium and sets up a main screen, and the tests expect that setup to leave the alarm
 * scheduled in the shadow AlarmManager. The tests then fire that alarm's PendingIntent, cancel it
 * and replay BOOT_COMPLETED, or clear the helper's static fields, and read the results back from
 * the shadows of AlarmManager, NotificationManager and the application. Broadcasts run on the main
 * looper, so every step that sends one idles that looper before it checks anything.
 */
package com.alvanor.flashcall;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.alvanor.flashcall.notification.AlarmObjectHelper;
import com.alvanor.flashcall.notification.NotifHelper;
import com.alvanor.flashcall.ui.general.GeneralActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private Application app;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() throws Exception {
        app = AppHost.start();
        AppHost.setPremium(true);
        // The shadow lets the tests read and cancel what the app schedules without waiting for
        // real time.
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // Every test starts from the alarm this setup leaves scheduled and reads it through
        // alarms.
        Robolectric.buildActivity(GeneralActivity.class).setup();
    }

    /** The hourly alarm's broadcast makes AlarmReceiver post the notification (its channel created); a tap opens the main screen. */
    @Test
    public void alarmPostsTheNotificationThatOpensTheMainScreen() throws Exception {
        // Sending the alarm's PendingIntent stands in for the alarm going off; the receiver only
        // runs once the main looper is idled.
        alarms.getNextScheduledAlarm().operation.send();
        shadowOf(getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(NotifHelper.CHANNEL_ID));
        // Looked up by the id 3 that the app posts under; any other id returns null here, and the
        // test then fails on contentIntent.
        Notification notification = shadowOf(manager).getNotification(3);

        // Clears the activities started during setup, so the next started activity is the one the
        // tap opens.
        shadowOf(app).clearNextStartedActivities();
        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        assertEquals(GeneralActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** Alarms are gone after a reboot; BOOT_COMPLETED makes BootDeviceReceiver set the hourly alarm again. */
    @Test
    public void bootSetsTheAlarmAgain() {
        ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Cancelling through the manager with the same PendingIntent removes the alarm from the
        // shadow, as a reboot would.
        app.getSystemService(AlarmManager.class).cancel(alarm.operation);
        assertNull(alarms.getNextScheduledAlarm());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(getMainLooper()).idle();
        ScheduledAlarm again = alarms.getNextScheduledAlarm();
        // Equal trigger times show that the boot path schedules the same alarm, not one moved by
        // the time of the reboot.
        assertEquals(alarm.triggerAtTime, again.triggerAtTime);
        assertEquals(AlarmManager.INTERVAL_HOUR, again.interval);
    }

    /** The hourly alarm is cancelled in a later process too, where the helper has set nothing yet. */
    @Test
    public void alarmIsCancelledAfterARestart() {
        // Nulling both static fields makes the helper look as it would in a fresh process; the
        // alarm from setUp is still scheduled, so cancelAlarmElapsed has to find and cancel it
        // without them.
        ReflectionHelpers.setStaticField(AlarmObjectHelper.class, "alarmManagerElapsed", null);
        ReflectionHelpers.setStaticField(AlarmObjectHelper.class, "alarmIntentElapsed", null);
        AlarmObjectHelper.INSTANCE.cancelAlarmElapsed(app);
        assertNull(alarms.getNextScheduledAlarm());
    }
}
