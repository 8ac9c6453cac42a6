/*
 * Holds one body-measurement record mapped by Gson from JSON keys, with abdominal, hip and waist
 * circumferences kept as strings in both inches and centimetres and no conversion between them
 * here.
 */
package com.d2d.mobile.model.getBodyData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataItem(
    @field:SerializedName("id")
    var id: Int? = null,
    @field:SerializedName("bullet_color")
    val bulletColor: String? = null,
    @field:SerializedName("user_id")
    var user_id: Int? = null,
    @field:SerializedName("goal_id")
    var goal_id: Int? = null,
    @field:SerializedName("source")
    val source: String? = null,
    @field:SerializedName("device_type")
    val device_type: String? = null,
    @field:SerializedName("created_at")
    var createdAt: String = "0",
    @field:SerializedName("updated_at")
    var updated_at: String = "0",
    @field:SerializedName("abdominal_circumference_inches")
    var abdominal_circumference_inches: String? = null,
    @field:SerializedName("hips_circumference_inches")
    var hips_circumference_inches: String? = null,
    @field:SerializedName("waist_circumference_inches")
    var waist_circumference_inches: String? = null,
    @field:SerializedName("abdominal_circumference_cms")
    var abdominal_circumference_cms: String? = null,
    @field:SerializedName("hips_circumference_cms")
    var hips_circumference_cms: String? = null,
    @field:SerializedName("waist_circumference_cms")
    var waist_circumference_cms: String? = null,
    @field:SerializedName("patient_unit")
    val patientBodyUnit: String? = null
) : Serializable {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString; the private
     * setter blocks outside assignment, while Gson writes the field by reflection.
     */
    @SerializedName("created_at_utc")
    var createdAtUtc: String? = null
        private set
    @SerializedName("recorded_date_utc")
    var recordedDateUtc: String? = null
        private set
}
