/*
 * Holds the DataItem list found under the JSON key data.
 */
package com.d2d.mobile.model.getStressData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InputData(

	@field:SerializedName("data")
	val data: List<DataItem>? = arrayListOf()
) : Serializable
