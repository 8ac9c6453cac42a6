/*
 * Holds the decoded patient devices reply, shaped like the configuration reply but with device
 * items instead of param/value items.
 */
package com.d2d.mobile.model.get_patient_devices

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads input_data through the JsonAdapter factory, and error stays null when its key is
 * missing.
 */
data class GetPatientDevicesResponse(

    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    @SerializedName("input_data")
    val inputData: List<InputDataItem?>? = null,

    @SerializedName("error")
    val error: Boolean? = null,

    ) : Serializable
