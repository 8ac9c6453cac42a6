package com.d2d.mobile.model.support

import com.google.gson.annotations.SerializedName

/** Result of a support e-mail or an ECG upload. */
data class SupportResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("message") val message: String? = null
)
