/*
 * Holds one wallpaper as both a Room row and a Gson-readable object; the JSON key preview_url
 * fills previewUrl.
 */
package com.alvanor.flashcall.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
class Wallp : Serializable {
    /**
     * DataDao's inserts replace any row that has the same id.
     */
    @PrimaryKey
    var id = 0
    var category = 0
    var progress = 0
    /**
     * DataDao's list sorts on this field, newest first.
     */
    var timestamp = 0L
    var url = ""
    var fileName = ""
    var isLive = false
    var isSelected = false
    @SerializedName("preview_url")
    var previewUrl = ""

}
