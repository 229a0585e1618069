/*
 * Tracks whether the app is in the foreground through process lifecycle ON_START and ON_STOP
 * events, and marks an interstitial as due each time the app goes to the background, in companion
 * fields shared app-wide.
 */
package com.alvanor.flashcall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DelegateObserver : LifecycleObserver{

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        APP_IS_IN_FOREGROUND = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        APP_IS_IN_FOREGROUND = false
        IS_NEED_SHOW_INTER = true
    }

    companion object {
        var APP_IS_IN_FOREGROUND = false
        var IS_NEED_SHOW_INTER = false
    }
}
