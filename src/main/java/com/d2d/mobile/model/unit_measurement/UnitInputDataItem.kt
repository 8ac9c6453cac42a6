/*
 * Maps a JSON object of per-vital unit names and a message onto Kotlin properties through Gson.
 */
package com.d2d.mobile.model.unit_measurement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each property defaults to null, so any key missing from the JSON stays null.
 */
data class UnitInputDataItem(
    @SerializedName("weight")
    var weightUnit: String? = null,

    @SerializedName("height")
    var heightUnit: String? = null,

    @SerializedName("temperature")
    var temperatureUnit: String? = null,

    @SerializedName("gluco")
    var bloodSugarUnit: String? = null,

    @SerializedName("body_measurement")
    var bodyMeasurementUnit: String? = null,

    @SerializedName("message")
    var errorMessage: String? = null

) : Serializable
