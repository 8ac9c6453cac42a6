/*
 * Holds the optional max and min floats of the data_points JSON object; both stay null when
 * absent.
 */
package com.d2d.mobile.model.getCGMData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataPoints(

	@SerializedName("max") val max: Float? = null,
	@SerializedName("min") val min: Float? = null
) : Serializable
