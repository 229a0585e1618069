/*
 * Application class that sets up process-wide services in onCreate. It activates Yandex metrics
 * and, on Android P and later, gives WebView its own data directory in any process other than the
 * main one. It then registers DelegateObserver with the process lifecycle, clears the interstitial
 * flag, injects itself through the lazily built Dagger component and starts OneSignal.
 */
package com.alvanor.flashcall

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import com.onesignal.OneSignal
import com.alvanor.flashcall.di.AppComponent
import com.alvanor.flashcall.di.DaggerAppComponent
import com.alvanor.flashcall.di.DataModule
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class Delegate : MultiDexApplication() {

    companion object {
        const val TEST_DEVICE = "D7A454C7C0F60E8B56194A598B65D79A"
    }

    /**
     * Built on first access, which in onCreate is the inject call; DataModule receives this
     * application as its context.
     */
    val component: AppComponent by lazy {
        DaggerAppComponent.builder()
            .withApplication(this)
            .dataModule(
                DataModule(
                    this
                )
            )
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        installYandex()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String? = getProcessName(this)
            // The main process carries the package name, so only other processes get a suffix;
            // since Android P, processes cannot share one WebView data directory.
            if (packageName != processName) { // check if we're running in main process or any other process WebView communications should be done.
                WebView.setDataDirectorySuffix(processName!!)
            }
        }
        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycle.addObserver(DelegateObserver())
        // The process starts with no interstitial due; only a later ON_STOP in DelegateObserver
        // sets it true.
        DelegateObserver.IS_NEED_SHOW_INTER = false
        component.inject(this)
        OneSignal.startInit(this).init()
    }

    private fun getProcessName(context: Context?): String? {
        if (context == null) return null
        val manager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Finds this process by matching its pid against the running app processes; the result is
        // null when the context is null or no entry matches.
        for (processInfo in manager.runningAppProcesses) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName
            }
        }
        return null
    }

    private fun installYandex() {
        val builder = YandexMetricaConfig.newConfigBuilder(getString(R.string.yandex))
        val configYandex = builder.build()
        YandexMetrica.activate(applicationContext, configYandex)
        YandexMetrica.enableActivityAutoTracking(this)
    }
}
