/*
 * Holds the user on a permission screen until the call, contacts and phone-state runtime
 * permissions and notification-listener access are all granted, then starts the service through
 * Utils and closes. The check runs in every onResume, so coming back from the system permission
 * dialog or the notification-listener settings screen re-evaluates state. The result is written
 * into the shared ObservableInt `type`, which the bound layout observes. launchRequestPermission
 * is exposed to the layout through the handler variable. It asks for the runtime permissions first
 * and sends the user to notification settings next. Every exit through finish clears
 * DelegateObserver.IS_NEED_SHOW_INTER.
 */
package com.alvanor.flashcall.ui.perm

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt

import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.DelegateObserver
import com.alvanor.flashcall.R
import com.alvanor.flashcall.content.Status
import com.alvanor.flashcall.databinding.ActivityPermBinding
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.utils.Utils
import com.alvanor.flashcall.utils.Yandex

import javax.inject.Inject

class PermActivity : AppCompatActivity() {

    companion object {
        const val RC_PERMISSION = 1
    }

    private lateinit var binding: ActivityPermBinding
    /**
     * Starts as NEED_BOTH (everything missing) until the first checkPerm in onResume picks the real
     * screen type.
     */
    private var type = ObservableInt(Status.NEED_BOTH)
    @Inject
    lateinit var repository: Repository

    /**
     * Injection runs before super.onCreate, so repository is set before any later lifecycle
     * callback uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as Delegate).component
            .inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_perm)
        binding.lifecycleOwner = this
        binding.handler = this
        // The layout holds this same ObservableInt, so later type.set calls in checkPerm update
        // the view without binding again.
        binding.type = type
        binding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        // Checking here rather than in onCreate re-evaluates after the user returns from the
        // permission dialog or the settings screen.
        checkPerm()
        Yandex.reportScreen("Permission Screen")
    }

    // Screen type: NEED_NOTIFICATION - only notification access is missing,
    // NEED_CALL - only runtime permissions are missing, NEED_BOTH - both are missing
    private fun checkPerm() {
        val isHasReadContacts = Utils.hasPermission(this, Manifest.permission.READ_CONTACTS)
        val isHasPhoneState = Utils.hasPermission(this, Manifest.permission.READ_PHONE_STATE)
        val isHasCallPhone = Utils.hasPermission(this, Manifest.permission.CALL_PHONE)
        val isHasAccessToNotification = Utils.isHasAccessToNotification(this)
        // Example: all three runtime permissions granted but no notification access gives
        // NEED_NOTIFICATION. Contacts denied with notification access gives NEED_CALL. Contacts
        // denied with no notification access gives NEED_BOTH.
        if (isHasCallPhone && isHasReadContacts && isHasPhoneState && isHasAccessToNotification) {
            Utils.startService(this, repository)
            finish()
        } else if (isHasCallPhone && isHasReadContacts && isHasPhoneState) type.set(Status.NEED_NOTIFICATION)
        else if (isHasAccessToNotification) type.set(Status.NEED_CALL) else type.set(
                Status.NEED_BOTH
        )
    }

    fun launchRequestPermission() {
        // Below API 23 runtime permissions are granted at install time, so only notification
        // access is checked there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The three permissions are checked together; the request is made only when
            // hasPermission reports false for the set.
            if (!Utils.hasPermission(
                    this, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_PHONE_STATE
                )
            ) checkPermissions(
                    RC_PERMISSION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS,
                    Manifest.permission.READ_PHONE_STATE
            ) else {
                if (!Utils.isHasAccessToNotification(this)) startRequestAccessNotification()
                else finish()
            }
        } else {
            if (!Utils.isHasAccessToNotification(this)) startRequestAccessNotification()
            else finish()
        }
    }

    /**
     * Every route that closes this screen passes through here, including the success path in
     * checkPerm, so the flag is always cleared on exit.
     */
    override fun finish() {
        DelegateObserver.IS_NEED_SHOW_INTER = false
        super.finish()
    }

    private fun startRequestAccessNotification() {
        // The flag is also cleared before handing off to the settings screen, which leaves this
        // activity open underneath.
        DelegateObserver.IS_NEED_SHOW_INTER = false
        val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
        startActivity(intent)
    }

    /**
     * The user moves on to notification settings whether or not the runtime permissions were
     * granted. Any that were denied are detected again by checkPerm in the next onResume.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        if (requestCode == RC_PERMISSION) {
            if (!Utils.isHasAccessToNotification(this)) {
                startRequestAccessNotification()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun checkPermissions(
        callbackId: Int, vararg permissionsId: String
    ) {
        // If everything is already granted, nothing is requested and the screen closes. A failed
        // request is only logged, which leaves the user on this screen.
        if (!Utils.hasPermission(this, *permissionsId)) try {
            ActivityCompat.requestPermissions(this, permissionsId, callbackId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        else {
            finish()
        }
    }

}
