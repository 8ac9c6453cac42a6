/*
 * Holds one weight reading that Gson maps from JSON: the weight as a string and as pound and
 * kilogram floats, the patient's unit, alert details and timestamps. It is Serializable so it can
 * be passed whole.
 */
package com.d2d.mobile.model.getWeightData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataItem(
    @SerializedName("alert_text")
    val alertText: String? = null,
    @SerializedName("bullet_color")
    val bulletColor: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("weight")
    val weight: String? = "0",
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("alert_type")
    val alertType: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("weight_lbs")
    val weightLbs: Float? = null,
    @SerializedName("weight_kg")
    val weightKg: Float? = null,
    @SerializedName("patient_unit")
    var patientWeightUnit: String? = null,

    ) : Serializable {
    /**
     * Declared in the body, so the data class's equals, hashCode, toString and copy ignore it.
     * Gson still fills it through field reflection despite the private setter.
     */
    @SerializedName("created_at_utc")
    var createdAtUtc: String? = null
        private set
    @SerializedName("recorded_date_utc")
    var recordedDateUtc: String? = null
        private set
}
