/*
 * Holds one note as the server sends it, with its text in plain and markdown form and its creation
 * and deletion details. Every constructor field is nullable and defaults to null, and Serializable
 * lets a whole note be passed along.
 */
package com.d2d.mobile.model.note

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Note(
    @SerializedName("deleted_by_img")
    val deleted_by_img: String? = null,
    @SerializedName("created_by_img")
    val created_by_img: String? = null,
    @SerializedName("deleted_at")
    val deleted_at: String? = null,
    @SerializedName("deleted_by")
    val deleted_by: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("created_by")
    val created_by: String? = null,
    @SerializedName("record")
    val record: String? = null,
    @SerializedName("user_id")
    val user_id: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("markdown_record")
    val markdown_record: String? = null
    ):Serializable {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it. Having no
     * annotation, Gson matches it by its field name, and only code inside Note can assign it.
     */
    var created_at_utc: String?=null
        private set
}
