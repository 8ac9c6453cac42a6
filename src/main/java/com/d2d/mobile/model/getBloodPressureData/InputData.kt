package com.d2d.mobile.model.getBloodPressureData

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds the list of readings, which falls back to an empty list when data is absent;
 * AlwaysListTypeAdapterFactory handles reading it.
 */
data class InputData(
    @SerializedName("data")
    @JsonAdapter(AlwaysListTypeAdapterFactory::class)
    val data: List<DataItem>? = ArrayList()
) : Serializable
