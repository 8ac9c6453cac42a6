/*
 * Pairs the weight readings with the patient's unit. The list defaults to empty, yet stays
 * nullable for a JSON null.
 */
package com.d2d.mobile.model.getWeightData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InputData(

    @SerializedName("data")
    val data: List<DataItem>? = arrayListOf(),

    @SerializedName("patient_unit")
    val patientUnit: String? = null
) : Serializable
