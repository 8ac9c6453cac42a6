/*
 * Models one stress reading parsed by Gson, mapping snake_case JSON keys onto properties, and is
 * Serializable for Java serialization.
 */
package com.d2d.mobile.model.getStressData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a key missing from the JSON keeps its default; for example,
 * createdAt stays "0".
 */
data class DataItem(

    @field:SerializedName("stress_index")
    val stressIndex: Int? = 0,

    @field:SerializedName("hrv")
    val hrvSDN: Int? = 0,

    @field:SerializedName("stress_level")
    val stress: String? = null,

    @field:SerializedName("alert_text")
    val alertText: String? = null,

    @field:SerializedName("bullet_color")
    val bulletColor: String? = null,

    @field:SerializedName("created_at")
    var createdAt: String = "0",

    @field:SerializedName("id")
    var id: Int? = null,

    @field:SerializedName("alert_type")
    val alertType: String? = null,

    @field:SerializedName("source")
    val source: String? = null,

    @field:SerializedName("resource_id")
    var sourceId: String? = ""
) : Serializable {

    /**
     * These two fields have no annotation, so Gson fills them from keys of the same name, while
     * other code can only read them.
     */
    var created_at_utc: String? = null
        private set
    var recorded_date_utc: String? = null
        private set
}
