/*
 * Gson model of one blood-pressure reading: pressures, pulse, alert text and type, bullet color
 * and source. It is Serializable, so a reading can be passed whole, for example between screens.
 */
package com.d2d.mobile.model.getBloodPressureData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, a no-argument constructor exists, so keys missing from
 * the JSON keep these defaults; a JSON null still sets null.
 */
data class DataItem(
    @SerializedName("alert_text")
    val alertText: String? = null,

    @SerializedName("systolic")
    val systolic: Int? = 0,

    @SerializedName("diastolic")
    val diastolic: Int? = 0,

    @SerializedName("pulse_rate")
    val pulseRate: Int? = 0,

    @SerializedName("bullet_color")
    val bulletColor: String? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("alert_type")
    val alertType: String? = null,

    @SerializedName("source")
    val source: String? = null
) : Serializable {
    // Filled only by JSON deserialization
    var created_at_utc: String? = null
        private set
    /**
     * With no SerializedName, Gson matches this field by its own name, and private set leaves Gson
     * as its only writer.
     */
    var recorded_date_utc: String? = null
        private set
}
