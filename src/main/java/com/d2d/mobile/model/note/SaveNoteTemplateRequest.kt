package com.d2d.mobile.model.note

import com.google.gson.annotations.SerializedName

/** Saves a note template (id null: a new one) under the given categories. */
data class SaveNoteTemplateRequest(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("template") val template: String,
    @SerializedName("category_ids") val categoryIds: List<Int>? = null
)
