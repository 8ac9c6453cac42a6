/*
 * Gson envelope carrying one ECG record under input_data, with an error flag.
 */
package com.d2d.mobile.model.getEcgData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EcgReadingResponse(
    @field:SerializedName("input_data")
    val inputData: DataItem? = null,
    @field:SerializedName("error")
    val error: Boolean? = false
) : Serializable
