/*
 * Status reply carrying a Room under data plus error type, message and statusCode; those three are
 * var, so callers can overwrite them.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CheckEncounterStatusResponse (
    @SerializedName("data") val data: Room? = null,
    @SerializedName("error_type") var errorType: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("statusCode") var statusCode: Int? = null
) : Serializable {}
