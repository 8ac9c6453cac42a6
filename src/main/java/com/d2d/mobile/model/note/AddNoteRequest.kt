/*
 * Request body for adding a note. Gson writes each field under its annotated key, and the template
 * id may be null.
 */
package com.d2d.mobile.model.note

import com.google.gson.annotations.SerializedName

data class AddNoteRequest (
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("record")
    val record: String,
    @SerializedName("note_category_id")
    val note_category_id: Int,
    @SerializedName("note_template_id")
    val note_template_id: Int?

)
