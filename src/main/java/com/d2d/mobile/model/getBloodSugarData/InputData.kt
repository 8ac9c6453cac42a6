/*
 * Wraps the readings list and the patient's unit; reading "data" is handed to
 * AlwaysListTypeAdapterFactory, and the list defaults to an empty ArrayList when the key is
 * absent.
 */
package com.d2d.mobile.model.getBloodSugarData

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InputData(

	@field:JsonAdapter(AlwaysListTypeAdapterFactory::class)
	@field:SerializedName("data")
	val data: List<DataItem>? = ArrayList(),

    @field:SerializedName("patient_unit")
    val patientUnit: String? = null
) : Serializable
