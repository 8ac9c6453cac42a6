/*
 * Models one heart-rate record that Gson decodes from JSON, with pulse, alert, colour, timestamp
 * and source fields, and defaults that apply when a key is missing. It is Serializable, so it can
 * be written with Java serialization.
 */
package com.d2d.mobile.model.getHeartRateData

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DataItem(

    @field:SerializedName("alert_text")
    val alertText: String? = null,

    @field:SerializedName("pulse")
    val pulse: Int? = 0,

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

) : Serializable{
    /**
     * Only code inside the class or reflection, as Gson uses, can set this field and the next.
     * Because they are body properties, equals, hashCode and copy ignore them.
     */
    var created_at_utc: String? = null
        private set

    var recorded_date_utc: String? = null
        private set
}
