package com.d2d.mobile.model.support

import com.google.gson.annotations.SerializedName

/** The support form and the device it was sent from; positional, in the form's order. */
data class SendSupportEmailRequest(
    @SerializedName("customer_code") val customerCode: String? = null,
    @SerializedName("app") val app: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("os_version") val osVersion: String? = null,
    @SerializedName("app_version") val appVersion: String? = null,
    @SerializedName("platform") val platform: String? = null,
    @SerializedName("org_id") val orgId: String? = null,
    @SerializedName("device_manufacturer") val deviceManufacturer: String? = null,
    @SerializedName("device_model") val deviceModel: String? = null,
    @SerializedName("type") val type: String? = null
)
