package com.d2d.mobile.model.template

import com.google.gson.annotations.SerializedName

/** The chat templates of a customer; rows with deletedAt set were removed on the server. */
data class ChatTemplateResponse(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("input_data")
    val inputData: ArrayList<InputData>? = null
) {
    /** One template (table chat_template). */
    data class InputData(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("language_id")
        val languageId: Int? = null,
        @SerializedName("locale_code")
        val localeCode: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("deleted_at")
        val deletedAt: String? = null,
        @SerializedName("updated_at")
        val updatedAt: String? = null
    )
}
