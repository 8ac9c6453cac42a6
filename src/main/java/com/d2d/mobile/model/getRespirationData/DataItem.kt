/*
 * Serializable Gson model of one respiration reading with alert text, bullet colour, source,
 * resource id and creation time. Every constructor parameter has a default, so fields absent from
 * the JSON keep known values.
 */
package com.d2d.mobile.model.getRespirationData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * createdAt defaults to the string "0" rather than null, and id, createdAt and sourceId are
 * mutable.
 */
data class DataItem(
    @SerializedName("respiration")
    val respiration: Int? = 0,

    @SerializedName("alert_text")
    val alertText: String? = null,

    @SerializedName("bullet_color")
    val bulletColor: String? = null,

    @SerializedName("created_at")
    var createdAt: String = "0",

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("alert_type")
    val alertType: String? = null,

    @SerializedName("source")
    val source: String? = null,

    @SerializedName("resource_id")
    var sourceId: String? = "",
) : Serializable {

    // Not part of equals/hashCode; read-only from outside
    var created_at_utc: String? = null
        private set
    var recorded_date_utc: String? = null
        private set

}
