/*
 * Holds the list of pulse-ox readings. The field-level JsonAdapter sends decoding of data through
 * AlwaysListTypeAdapterFactory, and an empty ArrayList is used when the key is missing.
 */
package com.d2d.mobile.model.getPulseOxData

import com.d2d.mobile.global.AlwaysListTypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InputData(

        @field:JsonAdapter(AlwaysListTypeAdapterFactory::class)
        @field:SerializedName("data")
        val data: List<DataItem>? = ArrayList()
):Serializable
