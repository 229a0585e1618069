/*
 * Detects incoming calls in two ways, from the call notifications that the dialer posts and from
 * phone-state broadcasts, and opens the full-screen BellActivity when caller theming is on,
 * permissions are granted and a default theme is set. From the call notification it keeps the
 * decline and accept PendingIntents, which NLServiceReceiver fires when a broadcast's "command"
 * extra is ACCEPT or CANCEL. Each such command records lastTimeAction, and for two seconds after
 * it a call notification does not reopen the screen. Off-hook and idle states send a REJECT
 * broadcast on BellActivity's action. Both receivers are registered in onCreate and unregistered
 * in onDestroy, which also disposes pending theme lookups.
 */
package com.alvanor.flashcall.services

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log

import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.ui.bell.BellActivity
import com.alvanor.flashcall.utils.Utils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class NLService : NotificationListenerService() {

    /**
     * Holds the theme-lookup subscriptions started by loadLiveScreen, so that onDestroy can cancel
     * them.
     */
    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var keyStorage: Repository

    private var nlServiceReceiver: NLServiceReceiver? = null

    /**
     * Set from the latest call notification. It stays null when no action matched, and call() then
     * does nothing.
     */
    private var acceptIntent: PendingIntent? = null

    private var rejectIntent: PendingIntent? = null

    private var listenerConnected: Boolean = false

    /**
     * Wall-clock milliseconds of the last accept or decline command. The value 0 means none yet,
     * so the first call notification always passes the two-second check.
     */
    private var lastTimeAction: Long = 0L

    private val receiver = IncomingCallReceiver()
    private var packageManagerI: PackageManager? = null

    companion object {

        private val TAG = NLService::class.java.simpleName

        const val ACTION_SERVICE = "com.security.antivirus.NOTIFICATION_LISTENER_SERVICE"
        const val KEY = "command"
        const val NOTIFICATION_ID = 1
        const val ACCEPT = "ic_accept"
        const val CANCEL = "cancel"

        /**
         * Notification access is checked only when caller theming is enabled. When theming is off,
         * the result is false without any access check.
         */
        fun canStartService(context: Context, repository: Repository): Boolean {
            if (repository.isCallerEnabled()) {
                return Utils.isHasAccessToNotification(context)
            }
            return false
        }
    }

    override fun onCreate() {
        (applicationContext as Delegate).component.inject(this)
        super.onCreate()

        Log.i(TAG, "onCreate")
        nlServiceReceiver = NLServiceReceiver()
        val commandFilter = IntentFilter()

        commandFilter.addAction(ACTION_SERVICE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(nlServiceReceiver, commandFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Before API 33 a signature permission keeps other apps from sending these commands
            registerReceiver(nlServiceReceiver, commandFilter, "$packageName.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null)
        }

        val filter = IntentFilter()
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        // Phone-state changes feed IncomingCallReceiver, a second path to the call screen
        // alongside onNotificationPosted.
        registerReceiver(receiver, filter)

        packageManagerI = packageManager
    }


    /**
     * Looks up the theme for the number and, on success, starts BellActivity in a fresh task.
     * FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a service context. A
     * failed lookup is only logged.
     */
    fun loadLiveScreen(number: String) {
        compositeDisposable.add(repository.getBellTheme(number)
                .subscribe({ bellTheme ->
                    val intent = Intent(this, BellActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }, { Log.e(TAG, "No call screen: the theme or the caller could not be read", it) }))
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy")
        // Disposing here stops a lookup that is still pending from starting BellActivity after the
        // service is gone.
        compositeDisposable.dispose()
        unregisterReceiver(nlServiceReceiver)
        unregisterReceiver(receiver)
    }

    override fun onListenerDisconnected() {
        Log.i(TAG, "Listener disconnected")
        listenerConnected = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // requestRebind exists from API 24, so older devices stay disconnected until the
            // system binds again.
            requestRebind(ComponentName(this, NLService::class.java))
        }
    }

    override fun onListenerConnected() {
        Log.i(TAG, "Listener connected")
        listenerConnected = true
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        Log.e(TAG, sbn.packageName)
        // Only notifications from these two call-UI packages are considered.
        if (sbn.packageName == "com.android.incallui" || sbn.packageName == "com.android.dialer") {

            if (keyStorage.isCallerEnabled()) {
                if (Utils.checkPermission(this) && Utils.isHasAccessToNotification(this)
                ) {
                    if (keyStorage.defaultThemeId != -1) {
                        // Both intents are cleared first, so the actions of an earlier call are
                        // never fired for this one.
                        acceptIntent = null
                        rejectIntent = null
                        try {

                            if (sbn.notification.actions != null) {
                                val actions = sbn.notification.actions
                                // The call notification's first action declines, the second accepts
                                val titleDecline = "${actions[0].title}"
                                // getOrNull handles a notification with a single action.
                                // titleAccept then becomes the text "null", which matches no real
                                // title. With actions [Decline, Answer], Answer goes to
                                // acceptIntent and Decline to rejectIntent. The accept match is
                                // tested first, so if both titles are equal, the action counts as
                                // accept.
                                val titleAccept = "${actions.getOrNull(1)?.title}"
                                for (action in actions) {
                                    if (action.title.toString().equals(titleAccept, ignoreCase = true)) {
                                        acceptIntent = action.actionIntent
                                    } else if (action.title.toString().equals(titleDecline, ignoreCase = true)) {
                                        rejectIntent = action.actionIntent
                                    }
                                }
                            }

                            // The call screen opens from a notification only on API 28 and later.
                            // Older versions still record the intents.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                // Example: a command at t=10000 ms suppresses the screen for call
                                // notifications until t=12000 ms, so notifications posted right
                                // after an accept or decline don't reopen it.
                                if (lastTimeAction + 2000 < System.currentTimeMillis()) {
                                    loadLiveScreen("")
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
    }

    inner class NLServiceReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any other command value, or a missing extra, is ignored.
            if (intent.getStringExtra(KEY) == ACCEPT) {
                call()
            } else if (intent.getStringExtra(KEY) == CANCEL) {
                cancel()
            }
        }
    }

    private fun call() {
        try {
            // The timestamp is updated even when there is no intent to send, so the two-second
            // suppression applies either way.
            lastTimeAction = System.currentTimeMillis()
            if (acceptIntent != null) acceptIntent!!.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    private fun cancel() {
        try {
            lastTimeAction = System.currentTimeMillis()
            if (rejectIntent != null) rejectIntent!!.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    inner class IncomingCallReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.e(TAG, "onReceive")
            try {
                val number: String?
                val stateStr = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
                // A missing state extra gives null, which equals neither constant, so nothing
                // happens.
                if (stateStr.equals(TelephonyManager.EXTRA_STATE_RINGING, ignoreCase = true)) {

                    if (keyStorage.isCallerEnabled()) {
                        if (Utils.checkPermission(context) && Utils.isHasAccessToNotification(context)
                        ) {
                            if (keyStorage.defaultThemeId != -1) {
                                // If the number extra is present but empty, no screen opens. If
                                // the extra is absent, the screen opens with an empty number.
                                if (intent.hasExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)) {
                                    number = intent.extras!!.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
                                    if (!TextUtils.isEmpty(number)) {
                                        loadLiveScreen(number!!)
                                    }
                                } else {
                                    loadLiveScreen("")
                                }
                            }
                        }
                    }
                }
                // When the call is answered or ends, any open BellActivity is told to REJECT
                // through an implicit broadcast.
                if (stateStr.equals(TelephonyManager.EXTRA_STATE_OFFHOOK, ignoreCase = true) || stateStr.equals(TelephonyManager.EXTRA_STATE_IDLE, ignoreCase = true)) {
                    val i = Intent(BellActivity.ACTION_CALL)
                    i.putExtra(BellActivity.KEY, BellActivity.REJECT)
                    context.sendBroadcast(i)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        // Returning the superclass binder keeps the system's notification-listener binding
        // working.
        return super.onBind(intent)
    }
}
