/*
 * Describes one alert as it arrives in JSON, with each property bound by @SerializedName to the
 * snake_case key of the same name, and the Kotlin names kept identical to those keys.
 */
package com.d2d.mobile.model.alert

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter is nullable and defaults to null, so Kotlin also emits a no-argument constructor
 * that Gson can use, leaving any key absent from the JSON as null instead of failing. Status, type
 * and timestamp values stay raw strings or ints, so callers must parse or compare them themselves.
 */
data class AllAlert(
    @SerializedName("id") val id: Int? = null ,
    @SerializedName("alert_type") val alert_type: String? = null,
    @SerializedName("alert_category") val alert_category: String? = null,
    @SerializedName("alert_text") val alert_text: String? = null,
    @SerializedName("alert_data") val alert_data: String? = null,
    @SerializedName("sub_type") val sub_type: String? = null,
    @SerializedName("user_id") val user_id: Int? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("record_id") val record_id: Int? = null,
    @SerializedName("alert_status") val alert_status: Int? = null,
    @SerializedName("consecutive_alert") val consecutive_alert: Int? = null,
    @SerializedName("comment") val comment: String? = null,
    @SerializedName("comment_created_at") val comment_created_at: String? = null,
    @SerializedName("comment_created_by") val comment_created_by: String? = null,
    @SerializedName("comment_updated_at") val comment_updated_at: String? = null,
    @SerializedName("comment_updated_by") val comment_updated_by: String? = null,
    @SerializedName("created_by") val created_by: String? = null,
    @SerializedName("updated_by") val updated_by: String? = null,
    @SerializedName("created_at") val created_at: String? = null,
    @SerializedName("deleted_at") val deleted_at: String? = null,
    @SerializedName("updated_at") val updated_at: String? = null,
    @SerializedName("user_first_name") val user_first_name: String? = null,
    @SerializedName("user_last_name") val user_last_name: String? = null,
    @SerializedName("user_photo") val user_photo: String? = null
) : Serializable
