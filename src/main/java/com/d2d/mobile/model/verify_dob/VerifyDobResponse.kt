/*
 * Wraps the date-of-birth check result under input_data beside an error flag, both null when
 * absent.
 */
package com.d2d.mobile.model.verify_dob

import com.google.gson.annotations.SerializedName

data class VerifyDobResponse(
    @SerializedName("input_data")
    val inputData: InputData? = null,
    @SerializedName("error")
    val error: Boolean? = null
)
