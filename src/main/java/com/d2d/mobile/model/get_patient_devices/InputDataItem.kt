/*
 * One patient device as a device string and its device_key, with id read from the key id.
 */
package com.d2d.mobile.model.get_patient_devices

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InputDataItem (
    val id: Int = 0,
    @SerializedName("device")
    val device: String? = null,
    @SerializedName("device_key")
    val device_key: String? = null,
) : Serializable
