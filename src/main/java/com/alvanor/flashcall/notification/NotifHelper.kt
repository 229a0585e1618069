/*
 * Posts one custom-layout notification that opens GeneralActivity in a fresh task when tapped. It
 * builds the PendingIntent, attaches it to the layout root and to the notification, and on Android
 * 8.0 and above registers the channel before notify, since a notification aimed at a missing
 * channel is not shown.
 */
package com.alvanor.flashcall.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.alvanor.flashcall.R
import com.alvanor.flashcall.ui.general.GeneralActivity

object NotifHelper {

    const val CHANNEL_ID = "SportNews"

    fun sendCustomViewNotification(context: Context) {

        val notificationIntent = Intent(context, GeneralActivity::class.java)
        // CLEAR_TASK combined with NEW_TASK clears any existing task for the activity, so a tap
        // starts from GeneralActivity alone.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val pendingIntent = PendingIntent.getActivities(
            context, 0, arrayOf(notificationIntent),
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val contentView = RemoteViews(context.packageName, R.layout.notification)
        contentView.setOnClickPendingIntent(
            R.id.llRoot,
            pendingIntent
        )

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_wallpaper)
            .setContent(contentView)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.getString(R.string.channel_name)
            val description = context.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Creating a channel whose ID already exists keeps its importance, so repeated calls
            // only refresh its name and description.
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            channel.description = description
            notificationManager?.createNotificationChannel(channel)
        }
        // The fixed id 3 makes each call replace the previous notification instead of adding
        // another.
        notificationManager!!.notify(3, builder.build())
    }
}
