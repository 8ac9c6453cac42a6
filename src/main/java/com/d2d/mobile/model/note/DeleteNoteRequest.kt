/*
 * Request body that names the note to delete by its integer id.
 */
package com.d2d.mobile.model.note

import com.google.gson.annotations.SerializedName

data class DeleteNoteRequest (
    @SerializedName("id")
    val id: Int
)
