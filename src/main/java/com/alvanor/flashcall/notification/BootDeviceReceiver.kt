package com.alvanor.flashcall.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Alarms do not survive a reboot, so the hourly alarm is set again after boot.
 */
class BootDeviceReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            AlarmObjectHelper.launchRepeatingElapsedNotification(context)
        }
    }
}
