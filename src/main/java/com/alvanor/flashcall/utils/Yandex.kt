/*
 * Sends analytics events through YandexMetrica. Most reporters wrap their argument as a one-key
 * JSON value, so reportScreen("Main") sends the event Screen with {"Main": "1"}, while
 * reportNotification passes its string unchanged as the event's value.
 */
package com.alvanor.flashcall.utils

import com.yandex.metrica.YandexMetrica

val INTERSTITIAL = "interstitial"
val REWARD = "reward"

object Yandex{
    val NATIVE = "Native Ad Opened"
    val INTER = "Interstitial Ad Opened"

    fun reportScreen(screen:String){
        YandexMetrica.reportEvent("Screen","{\""+screen+"\": \"1\"}")
    }

    fun reportAd(ad:String){
        YandexMetrica.reportEvent("Ad","{\""+ad+"\": \"1\"}")
    }

    fun reportNotification(event:String){
        YandexMetrica.reportEvent("Notification",event)
    }

    fun reportClickAd(event:String){
        YandexMetrica.reportEvent("Ad_click","{\""+event+"\": \"1\"}")
    }

    fun reportSubscribe(result:String){
        YandexMetrica.reportEvent("Subscribe","{\""+result+"\": \"1\"}")
    }

}
