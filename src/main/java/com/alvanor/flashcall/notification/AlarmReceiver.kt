package com.alvanor.flashcall.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the hourly alarm set by AlarmObjectHelper and posts the notification.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        NotifHelper.sendCustomViewNotification(context)
    }
}
