package com.d2d.mobile.model.notification

import com.d2d.mobile.model.NotificationSettings
import com.google.gson.annotations.SerializedName

/** The user's notification settings, one entry per setting id. */
data class NotificationSettingsResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("input_data") val inputData: List<NotificationSettings>? = null
)
