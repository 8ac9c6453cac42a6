package com.d2d.mobile.model.template

import com.google.gson.annotations.SerializedName

/** Creates a chat template (id null) or updates the one with this id. */
data class SaveChatTemplateRequest(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("template")
    val template: String? = null,
    @SerializedName("language")
    val language: String? = null
)
