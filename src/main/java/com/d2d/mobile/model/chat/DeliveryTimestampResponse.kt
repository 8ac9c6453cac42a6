package com.d2d.mobile.model.chat

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "response" maps to deliveryTimestamp; error and statusCode are nullable, so absence
 * is null, not false or zero.
 */
data class DeliveryTimestampResponse (
    @SerializedName("response")
    val deliveryTimestamp: DeliveryTimestamp? = null,
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = null)
