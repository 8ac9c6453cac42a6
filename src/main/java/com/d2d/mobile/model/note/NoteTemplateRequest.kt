/*
 * Request body holding a single category id under key category_id.
 */
package com.d2d.mobile.model.note

import com.google.gson.annotations.SerializedName

data class NoteTemplateRequest(
    @SerializedName("category_id")
    val category_id: Int
)
