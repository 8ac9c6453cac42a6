/*
 * Describes the JSON reply listing note templates, each with an id, language and locale, title,
 * description, category name and edit-mode flag. Both classes implement Serializable, so a
 * response can be put into a Bundle or Intent.
 */
package com.d2d.mobile.model.note

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NoteTemplateResponse(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("input_data")
    val inputData: List<InputData>? = null
) : Serializable {
    data class InputData(
        @SerializedName("id")
        val id: Int,
        @SerializedName("language_id")
        val language_id: Int? = null,
        @SerializedName("locale_code")
        val locale_code: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("note_categories_name")
        val note_categories_name: String? = null,
        @SerializedName("is_edit_mode")
        val is_edit_mode: Boolean? = null
    ) : Serializable
}
