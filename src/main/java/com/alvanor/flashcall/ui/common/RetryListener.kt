/*
 * Listener whose single load call asks the implementer to load again.
 */
package com.alvanor.flashcall.ui.common

interface RetryListener {

    fun load()

}
