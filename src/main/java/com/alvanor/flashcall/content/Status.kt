/*
 * Integer status codes: base load states, plus permission codes starting at 2001, which keeps them
 * apart from the base values.
 */
package com.alvanor.flashcall.content

object Status {

    //BASE
    const val LOADING = 0
    const val ERROR = 1
    const val LOADED = 2
    const val EMPTY = -1

    //PERMISSION
    const val NEED_BOTH = 2001
    const val NEED_CALL = 2002
    const val NEED_NOTIFICATION = 2003

}
