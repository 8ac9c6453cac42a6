/*
 * Gson maps a reply's error flag and input_data list here, each entry pairing a numeric id with a
 * population name; both levels are Serializable.
 */
package com.d2d.mobile.model.population

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PopulationResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("input_data")
    val inputData: List<InputData>
):Serializable {
    data class InputData( @SerializedName("id")
                          val id: Int,
                          @SerializedName("population_name")
                          val population_name: String
    ) :Serializable
}
