/*
 * Holds one HbA1c reading parsed by Gson from JSON, with each property mapped from a snake_case
 * key. Every field is nullable, so an absent key leaves null, and Serializable lets the object go
 * through Java serialization.
 */
package com.d2d.mobile.model.getHba1cData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use to build the object.
 */
data class DataItem(
    @SerializedName("id")
    var id:Int? = null,
    @SerializedName("user_id")
    var user_id:Int? = null,
    @SerializedName("goal_id")
    var goal_id:Int? = null,
    @SerializedName("bullet_color")
    val bulletColor:String? = null,
    @SerializedName("patient_routine_id")
    var patient_routine_id:Int? = null,
    @SerializedName("group_id")
    var group_id:Int? = null,
    @SerializedName("hba1c")
    var  hba1c : Float? = null,
    @SerializedName("average_plasma_blood_glucose_mgdl")
    var average_plasma_blood_glucose_mgdl : Int? = null,
    @SerializedName("average_plasma_blood_glucose_mmol")
    var average_plasma_blood_glucose_mmol : Int? = null,
    @SerializedName("average_whole_blood_glucose_mgdl")
    var average_whole_blood_glucose_mgdl : Int? = null,
    @SerializedName("average_whole_blood_glucose_mmol")
    var average_whole_blood_glucose_mmol : Int? = null,
    @SerializedName("unit")
    val unit:String? = null,
    @SerializedName("target")
    var target : Int? = null,
    @SerializedName("device_type")
    val device_type:String? = null,
    @SerializedName("source")
    val source:String? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("timezone")
    var timezone: String? = null
) : Serializable {
    // Kept outside the primary constructor, so not part of equals/hashCode/toString/copy
    var created_at_utc: String? = null
        private set
    var recorded_date_utc: String? = null
        private set
}
