/*
 * Top-level pulse-ox response: an error flag plus InputData readings. Each falls back to its
 * default when its key is missing from the JSON.
 */
package com.d2d.mobile.model.getPulseOxData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetPulseOxDataResponse(

        @field:SerializedName("input_data")
        val inputData: InputData? = InputData(),

        @field:SerializedName("error")
        val error: Boolean? = false
):Serializable
