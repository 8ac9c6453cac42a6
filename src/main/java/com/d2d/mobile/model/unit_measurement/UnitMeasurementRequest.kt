/*
 * Payload that Gson serializes under the keys user_id, device_type, vital and unit, pairing one
 * vital with a unit for a user and device.
 */
package com.d2d.mobile.model.unit_measurement

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnitMeasurementRequest(

    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("device_type")
    var deviceType: String? = null,

    @SerializedName("vital")
    var vital: String? = null,

    @SerializedName("unit")
    var unit: String? = null

) : Serializable
