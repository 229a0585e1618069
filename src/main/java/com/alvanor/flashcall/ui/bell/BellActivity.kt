/*
 * Shows a full-screen incoming-call theme for the call held in the repository, with accept and
 * reject actions wired through the layout handler. onCreate injects the repository, binds the
 * theme and contact, obtains the hidden telephony interface by reflection and registers a
 * receiver. It finishes at once if the theme or contact is missing or reflection fails. Accepting,
 * and rejecting from Android O on, broadcast a request to NLService, while older versions end the
 * call directly. The theme video plays on resume, pauses on stop and stops on destroy or when a
 * reject broadcast arrives.
 */
package com.alvanor.flashcall.ui.bell

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.android.internal.telephony.ITelephony
import com.alvanor.flashcall.Delegate
import com.alvanor.flashcall.R
import com.alvanor.flashcall.databinding.ActivityBellBinding
import com.alvanor.flashcall.repository.Repository
import com.alvanor.flashcall.services.NLService
import com.alvanor.flashcall.utils.BindingAdapter
import com.alvanor.flashcall.utils.Yandex

import javax.inject.Inject

class BellActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBellBinding
    /**
     * Stays null when reflection fails; reject then only finishes the screen on versions below O.
     */
    private var telephonyService: ITelephony? = null

    @Inject
    lateinit var repository: Repository

    companion object {
        const val ACTION_CALL =
            "com.toprevenueapp.launcher.BellActivity"
        const val REJECT = "ic_reject"
        const val RING = "ring"
        const val KEY = "key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as Delegate).component.inject(this)
        super.onCreate(savedInstanceState)
        // Set before the null check, so onStop and onDestroy can use the binding even when the
        // screen finishes at once.
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_bell)
        // Finishing inside onCreate skips onResume, so the theme dereference there is not reached
        // in this case.
        if (repository.currentCallBellTheme == null || repository.currentCallUserContact == null) {
            finish()
        } else {
            binding.lifecycleOwner = this
            binding.handler = this
            binding.bellTheme = repository.currentCallBellTheme!!
            binding.userContact = repository.currentCallUserContact!!
            binding.executePendingBindings()
            val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            try {
                // ITelephony is hidden, so it is fetched through reflection to be able to end calls
                val telephonyManagerClass = telephonyManager.javaClass
                val getITelephonyMethod = telephonyManagerClass.getDeclaredMethod("getITelephony")
                getITelephonyMethod.isAccessible = true
                telephonyService = getITelephonyMethod.invoke(telephonyManager) as ITelephony
            } catch (e: Exception) {
                e.printStackTrace()
                this.finish()
            }

            val intentFilter = IntentFilter().apply {
                addAction(ACTION_CALL)
            }
            // Registered only in this branch, which is why onDestroy guards the unregister.
            this.registerReceiver(receiver, intentFilter)
        }
    }

    private val receiver = CallReceiver()

    inner class CallReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any other value under the key is ignored.
            if (intent.getStringExtra(KEY) == REJECT) {
                close()
            }
        }
    }

    fun accept() {
        val intent = Intent(NLService.ACTION_SERVICE)
        intent.putExtra(NLService.KEY, NLService.ACCEPT)
        sendBroadcast(intent)
        finish()
    }

    fun reject() {
        when {
            // From O on, ending the call is handed to NLService by broadcast instead of the
            // reflected endCall.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                val intent = Intent(NLService.ACTION_SERVICE)
                intent.putExtra(NLService.KEY, NLService.CANCEL)
                sendBroadcast(intent)
            }
            else -> telephonyService?.let { ITelephony::class.java.getMethod("endCall").invoke(it) }
        }
        finish()
    }

    override fun onStop() {
        super.onStop()
        binding.tVideoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.tVideoPlayer?.stop()
        try {
            // Throws when the receiver was never registered, and that error is swallowed.
            unregisterReceiver(receiver)
        } catch (e: Throwable) {
        }
    }

    fun close() {
        binding.tVideoPlayer?.stop()
        finish()
    }

    override fun onResume() {
        super.onResume()
        BindingAdapter.playVideo(
            binding.tVideoPlayer,
            binding.bellTheme!!.fileName
        )

        Yandex.reportScreen("BellTheme Screen")

    }
}
