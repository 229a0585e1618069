/*
 * Serializable wallpaper category holding an id, a name and its wallpapers, which start as an
 * empty array.
 */
package com.alvanor.flashcall.content

import java.io.Serializable

class WallpCategory : Serializable {
    var id = 0
    var name = ""
    var wallpapers: Array<Wallp> = arrayOf()

}
