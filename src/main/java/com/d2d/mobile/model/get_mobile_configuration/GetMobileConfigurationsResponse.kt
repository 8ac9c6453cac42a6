/*
 * Holds the decoded mobile configuration reply: a nullable list of param/value items plus an error
 * flag, each null when its key is absent.
 */
package com.d2d.mobile.model.get_mobile_configuration

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads input_data through the JsonAdapter factory instead of its default list handling.
 */
data class GetMobileConfigurationsResponse(

    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    @SerializedName("input_data")
    val inputData: List<InputDataItem?>? = null,

    @SerializedName("error")
    val error: Boolean? = null,

) : Serializable
