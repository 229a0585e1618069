/*
 * Turns epoch milliseconds into display strings in the device's default time zone and locale:
 * getTime gives a 24-hour time such as 14:05, and getDate gives the day, the abbreviated month and
 * the year. Each call builds its own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.alvanor.flashcall.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date

object DateUtill {

    @SuppressLint("SimpleDateFormat")
    fun getTime(timestamp: Long): String {
        val format = SimpleDateFormat("HH:mm")
        val date = Date()
        date.time = timestamp
        return format.format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getDate(timestamp: Long): String {
        val format = SimpleDateFormat("dd MMM yyyy")
        val date = Date()
        date.time = timestamp
        return format.format(date)
    }

}
