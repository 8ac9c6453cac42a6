/*
 * Gson maps one encounter record whose fields are all nullable and default to null, so absent JSON
 * keys leave null; timestamps stay as unparsed strings.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "__v" lands in the property V; Java serialization works because every property is a
 * String or Int.
 */
data class Encounter(@SerializedName("createdAt") val createdAt: String? = null,
                     @SerializedName("complaint") val complaint: String? = null,
                     @SerializedName("patient") val patient: String? = null,
                     @SerializedName("__v") val V: Int? = null,
                     @SerializedName("id") val id: String? = null,
                     @SerializedName("status") val status: Int? = null,
                     @SerializedName("updatedAt") val updatedAt: String? = null,
                     @SerializedName("presumptiveDiagnosis") val presumptiveDiagnosis :String? = null,
                     @SerializedName("assessments") val assessments: String? = null,
                     @SerializedName("recommendations") val recommendations :String? = null,
                     @SerializedName("followup") val followup :String? = null,
                     @SerializedName("reason") val reason :String? = null) : Serializable {

}
