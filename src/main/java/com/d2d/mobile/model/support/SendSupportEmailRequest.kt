package com.d2d.mobile.model.support

import com.google.gson.annotations.SerializedName

/**
 * The support form and the device it was sent from; positional, in the order SupportEventHandler
 * passes them: the form's name, the app, the form's email, phone, title and description, then the
 * device's details and the support type.
 */
data class SendSupportEmailRequest(
    @SerializedName("name") val name: String? = null,
    @SerializedName("app") val app: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("os_version") val osVersion: String? = null,
    @SerializedName("app_version") val appVersion: String? = null,
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("org_id") val orgId: String? = null,
    @SerializedName("device_manufacturer") val deviceManufacturer: String? = null,
    @SerializedName("device_model") val deviceModel: String? = null,
    @SerializedName("type") val type: String? = null
)
