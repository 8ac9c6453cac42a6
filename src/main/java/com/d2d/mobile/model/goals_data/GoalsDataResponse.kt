/*
 * Holds the decoded goals reply: input_data holds goals_data InputDataItem entries read through
 * the JsonAdapter factory, and error is null if absent.
 */
package com.d2d.mobile.model.goals_data

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoalsDataResponse(

	@SerializedName("input_data")
	@JsonAdapter(AlwaysListTypeAdapterFactory::class)
	val inputData: List<InputDataItem?>? = null,

	@SerializedName("error")
	val error: Boolean? = null

):Serializable
