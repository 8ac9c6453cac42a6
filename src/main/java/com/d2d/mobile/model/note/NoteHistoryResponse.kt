/*
 * Describes the JSON reply for a note history: an error flag plus a list of entries, each with its
 * record text, optional markdown text, author, two creation timestamps and a nested category list.
 * Gson maps each field to the key in its @SerializedName.
 */
package com.d2d.mobile.model.note

import com.google.gson.annotations.SerializedName

data class NoteHistoryResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("input_data")
    val inputData: List<InputData>,

) {
    data class InputData(
        @SerializedName("id")
        val id: Int,
        @SerializedName("note_category_id")
        val note_category_id: Int,
        @SerializedName("created_by")
        val created_by: String,
        @SerializedName("created_at")
        val created_at: String,
        @SerializedName("record")
        val record: String,
        @SerializedName("markdown_record")
        val markdown_record: String? = null,
        @SerializedName("note_category")
        val noteCategory: List<NoteCategory>,
        @SerializedName("created_at_utc")
        val created_at_utc: String
    ) {
        data class NoteCategory(
            @SerializedName("id")
            val id: Int,
            @SerializedName("title")
            val title: String
        )
    }
}
