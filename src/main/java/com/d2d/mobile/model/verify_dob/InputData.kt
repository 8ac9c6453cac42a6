/*
 * Result of a date-of-birth check: a verified flag and message text, both null when absent.
 */
package com.d2d.mobile.model.verify_dob

import com.google.gson.annotations.SerializedName

data class InputData(
    @SerializedName("is_verified_dob")
    val isVerifiedDob: Boolean? = null,
    @SerializedName("message")
    val message: String? = null
)
