/*
 * Gson maps a reply's error flag and input_data object here, with appointment, amount, currency,
 * intent, client secret and error message fields.
 */
package com.d2d.mobile.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentIntentResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("input_data")
    val inputData: InputData
) {
    /**
     * Without a default for appointment_id there is no no-argument constructor, so Gson bypasses
     * the constructor and absent keys stay null, not 0.
     */
    data class InputData(
        @SerializedName("appointment_id")
        val appointment_id: String,
        @SerializedName("amount")
        val amount: Int?=0,
        @SerializedName("currency")
        val currency: String?=null,
        @SerializedName("intent_id")
        val intent_id: String?=null,
        @SerializedName("client_secret")
        val client_secret: String?=null,
        @SerializedName("error_message")
        val error_message: String?=null,
    )
}
