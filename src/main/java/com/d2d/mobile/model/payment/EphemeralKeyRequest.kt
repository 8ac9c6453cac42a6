/*
 * Request body sending a user_id and a stripe_api_version string, which Gson names by the
 * snake_case keys.
 */
package com.d2d.mobile.model.payment

import com.google.gson.annotations.SerializedName

data class EphemeralKeyRequest(
        @SerializedName("user_id")
        val user_id: Int,
        @SerializedName("stripe_api_version")
        val stripe_api_version: String
)
