/*
 * One configuration entry pairing a string param with a string value.
 */
package com.d2d.mobile.model.get_mobile_configuration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a missing id stays 0; id has no SerializedName, so Gson
 * matches the key id.
 */
data class InputDataItem(
    val id: Int = 0,
    @SerializedName("param")
    val param: String? = null,
    @SerializedName("value")
    val value: String? = null,
) : Serializable
