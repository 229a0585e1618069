/*
 * Menu entry pairing a position with string and drawable resource IDs; values() returns a new list
 * of the four entries each call, in position order 0 to 3.
 */
package com.alvanor.flashcall.content

import com.alvanor.flashcall.R

data class MenuItem(val position: Int, val title: Int, val icon: Int) {

    companion object {
        fun values(): ArrayList<MenuItem> {
            return arrayListOf(
                MenuItem(0, R.string.general_call, R.drawable.ic_phone),
                MenuItem(1, R.string.general_wallpapers, R.drawable.ic_wallp),
                MenuItem(2, R.string.general_gallery, R.drawable.ic_gal),
                MenuItem(3, R.string.general_settings, R.drawable.ic_settings)
            )
        }
    }

}
