/*
 * Serializable Gson wrapper holding respiration readings under the data key, empty by default.
 */
package com.d2d.mobile.model.getRespirationData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InputData(
    @SerializedName("data")
    val data: List<DataItem>? = ArrayList()
) : Serializable
