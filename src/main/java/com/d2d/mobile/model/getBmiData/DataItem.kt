/*
 * Holds one BMI record read from JSON by Gson: each property maps to a JSON key through
 * @SerializedName, and Serializable lets Java serialization write the record whole.
 */
package com.d2d.mobile.model.getBmiData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor; keys
 * missing from the JSON keep these defaults, such as createdAt "0".
 */
data class DataItem(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("bullet_color")
    val bulletColor: String? = null,

    @SerializedName("user_id")
    var user_id: Int? = null,

    @SerializedName("goal_id")
    var goal_id: Int? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("device_type")
    val device_type: String? = null,

    @SerializedName("created_at")
    var createdAt: String = "0",

    @SerializedName("bmi")
    var bmi: Float? = null,

    @SerializedName("bmi_unit")
    val bmi_unit: String? = null,

    @SerializedName("target")
    var target: Int? = null,

    @SerializedName("unit")
    val unit: String? = null

) : Serializable {

    // Filled only by deserialization; not part of equals/hashCode/toString/copy
    val created_at_utc: String? = null

    /**
     * Declared in the body, so an instance made with copy() has this left null.
     */
    val recorded_date_utc: String? = null
}
