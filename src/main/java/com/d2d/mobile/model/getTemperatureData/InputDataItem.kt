/*
 * Holds one temperature reading as mapped from JSON by Gson, keyed by the SerializedName tags.
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor and keys missing
 * from the JSON keep those defaults.
 */
package com.d2d.mobile.model.getTemperatureData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because goalId and temperatureUnit are typed Any?, Gson stores whatever JSON type arrives, for
 * example a number as Double. createdAt is the only var parameter, so callers may overwrite it
 * after parsing.
 */
data class InputDataItem(

    @field:SerializedName("goal_id")
    val goalId: Any? = null,

    @field:SerializedName("alert_text")
    val alertText: String? = null,

    @field:SerializedName("bullet_color")
    val bulletColor: String? = null,

    @field:SerializedName("color")
    val color: String? = null,

    @field:SerializedName("group_id")
    val groupId: Int? = null,

    @field:SerializedName("user_id")
    val userId: Int? = null,

    @field:SerializedName("temperature_unit")
    val temperatureUnit: Any? = null,

    @field:SerializedName("patient_routine_id")
    val patientRoutineId: Int? = null,

    @field:SerializedName("temperature")
    val temperature: Float?=0.0f,

    @field:SerializedName("created_at")
    var createdAt: String? = null,

    @field:SerializedName("device_type")
    val deviceType: String? = null,

    @field:SerializedName("id")
    val id: Int? = null,

    @field:SerializedName("source")
    val source: String? = null,

    @field:SerializedName("temperature_celsius")
    val temperatureCelsius: Float? = null,

    @field:SerializedName("temperature_fahrenheit")
    val temperatureFahrenheit: Float? = null,

    @field:SerializedName("patient_unit")
    val patientTemperatureUnit: String? = null,

): Serializable {

    // Filled in by Gson only; not part of the constructor, copy, equals or hashCode.
    @field:SerializedName("created_at_utc")
    var createdAtUtc: String? = null
        /**
         * The private setter leaves Kotlin callers read-only access, while Gson still writes the
         * field by reflection.
         */
        private set

    /**
     * Declared in the body like createdAtUtc, so two items differing only here still compare
     * equal.
     */
    @field:SerializedName("recorded_date_utc")
    var recordedDateUtc: String? = null
        private set
}
