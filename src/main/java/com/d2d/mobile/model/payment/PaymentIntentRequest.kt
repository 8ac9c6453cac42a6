/*
 * Request body with an appointment id, a Float amount and a currency string; it also implements
 * java.io.Serializable.
 */
package com.d2d.mobile.model.payment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentIntentRequest(
        @SerializedName("appointment_id") val appointment_id: Int,
        @SerializedName("amount") val amount: Float,
        @SerializedName("currency") val currency: String,
):Serializable
