package com.d2d.mobile.base.model.update_language

import com.google.gson.annotations.SerializedName

/** The user's language after the update. */
data class InputData(
    @SerializedName("language_id") val languageId: Int? = null,
    @SerializedName("locale_code") val localeCode: String? = null
)
