/*
 * Room entity, keyed by id and Serializable, describing a bell theme; Gson maps the JSON key
 * preview_url to previewUrl and the other fields by name.
 */
package com.alvanor.flashcall.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
class BellTheme : Serializable {
    var downloads = 0
    @PrimaryKey
    var id = 0
    var position = 0
    var progress = 0
    var url = ""
    var title = ""
    var fileName = ""
    @SerializedName("preview_url")
    var previewUrl = ""

}
