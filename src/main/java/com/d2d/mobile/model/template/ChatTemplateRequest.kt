package com.d2d.mobile.model.template

import com.google.gson.annotations.SerializedName

/** Asks for the templates changed since lastUpdateDate (null: all), in one language. */
data class ChatTemplateRequest(
    @SerializedName("last_update_date")
    val lastUpdateDate: String? = null,
    @SerializedName("language")
    val language: String? = null
)
