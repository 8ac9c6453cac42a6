/*
 * Holds one configuration record whose fields Gson fills from the JSON keys named in each
 * SerializedName, and which Java serialization can write whole because the class is Serializable.
 */
package com.d2d.mobile.base.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every value, dates and sizes included, is kept as a String that callers must parse themselves;
 * alertType is the only field declared non-nullable.
 */
data class Config(
    @SerializedName("configuration") var configuration: String?,
    @SerializedName("custom_days") var customDays: String?,
    @SerializedName("start_date") var startDate: String?,
    @SerializedName("fileName") var fileName: String?,
    @SerializedName("fileSize") var fileSize: String?,
    @SerializedName("fileType") var fileType: String?,
    @SerializedName("url") var url: String?,
    @SerializedName("duration") var duration: String?,
    @SerializedName("per") var per: String?,
    @SerializedName("poster") var poster: String?,
    @SerializedName("alert_type") var alertType: String = "",
    @SerializedName("third_party_source") var third_party_source: String? = "",
    @SerializedName("third_party_url") var third_party_url: String? = "",
) : Serializable {
}
