/*
 * Schedules and cancels an hourly broadcast to AlarmReceiver, and turns BootDeviceReceiver on or
 * off in the package manager. The PendingIntent and AlarmManager sit in object fields, and cancel
 * rebuilds the PendingIntent when this process never scheduled it, so both calls must use the same
 * request code and target.
 */
package com.alvanor.flashcall.notification

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager


object AlarmObjectHelper {
    private var alarmManagerElapsed: AlarmManager? = null
    private var alarmIntentElapsed: PendingIntent? = null

    /**
     * If this request code changed between launch and cancel, cancel would build a different
     * PendingIntent and the alarm would keep running.
     */
    var ALARM_TYPE_ELAPSED = 101

    /**
     * Worked nextHour example: at 12,600,000 ms since the epoch, dividing by 3,600,000 gives 3,
     * adding 1 gives 4, and multiplying gives 14,400,000, so hours are counted from the epoch in
     * UTC.
     */
    fun launchRepeatingElapsedNotification(context: Context) {
        // Start of the next full hour
        val nextHour = (System.currentTimeMillis() / AlarmManager.INTERVAL_HOUR + 1).toInt() * AlarmManager.INTERVAL_HOUR

        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        // An equal PendingIntent makes setRepeating replace the earlier alarm, so calling launch
        // again does not stack alarms.
        alarmIntentElapsed = PendingIntent.getBroadcast(
            context, ALARM_TYPE_ELAPSED, alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        alarmManagerElapsed = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP uses wall-clock time and wakes the device at each trigger.
        alarmManagerElapsed!!.setRepeating(
            AlarmManager.RTC_WAKEUP,
            nextHour,
            AlarmManager.INTERVAL_HOUR,
            alarmIntentElapsed
        )
    }

    /**
     * When launch did not run in this process, the PendingIntent is made again: the same request
     * code and intent match the one the alarm holds.
     */
    fun cancelAlarmElapsed(context: Context) {
        alarmIntentElapsed = alarmIntentElapsed ?: PendingIntent.getBroadcast(
            context, ALARM_TYPE_ELAPSED, Intent(context, AlarmReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        alarmManagerElapsed = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManagerElapsed?.cancel(alarmIntentElapsed)
    }

    fun enableBootReceiver(context: Context) {
        val receiver = ComponentName(context, BootDeviceReceiver::class.java)
        context.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    fun disableBootReceiver(context: Context) {
        val receiver = ComponentName(context, BootDeviceReceiver::class.java)
        context.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }
}
