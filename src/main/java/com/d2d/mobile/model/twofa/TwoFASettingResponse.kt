/*
 * Wraps the 2FA settings reply as input_data plus an error flag.
 */
package com.d2d.mobile.model.twofa

import com.google.gson.annotations.SerializedName

data class TwoFASettingResponse(
    @SerializedName("input_data") val inputData: InputData? = null,
    @SerializedName("error") val error: Boolean? = null)
