/*
 * Request body recording a payment: appointment and patient ids, a Float price, a status string
 * and the gateway response as plain text.
 */
package com.d2d.mobile.model.payment

import com.google.gson.annotations.SerializedName

data class PaymentDetailRequest(
        @SerializedName("appointment_id")
        val appointment_id: Int,
        @SerializedName("price")
        val price: Float,
        @SerializedName("patient_id")
        val patient_id: Int,
        @SerializedName("payment_status")
        val payment_status: String,
        @SerializedName("payment_gateway_response")
        val payment_gateway_response :String
)
