/*
 * Gson wrapper holding one EncounterResponse under "input_data" plus an error flag, both nullable.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EncounterDetailsResponse(
    @SerializedName("input_data") val inputData: EncounterResponse? = null,
    @SerializedName("error") val error: Boolean? = null
) : Serializable
