/*
 * Holds one alert as read from JSON by Gson, each field nullable with a null default, so any key
 * missing from the JSON leaves its field null. Being Serializable, an Alert can be written whole
 * with Java serialization.
 */
package com.d2d.mobile.model.alert

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Unlike the other constructor fields, created_at is a var, so it can be reassigned after parsing.
 */
data class Alert(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("alert_category")
        val alert_category: String? = null,
        @SerializedName("record_id")
        val record_id: Int? = null,
        @SerializedName("alert_type")
        val alert_type: String? = null,
        @SerializedName("alert_data")
        val alert_data: String? = null,
        @SerializedName("alert_text")
        val alert_text: String? = null,
        @SerializedName("sub_type")
        val sub_type: String? = null,
        @SerializedName("alert_text2")
        val alert_text2: String? = null,
        @SerializedName("alert_status")
        val alert_status: Int? = null,
        @SerializedName("consecutive_alert")
        val consecutive_alert: Int? = null,
        @SerializedName("user_id")
        val user_id: Int? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("created_at")
        var created_at: String? = null,
        @SerializedName("comment")
        val comment: String? = null,
        @SerializedName("priority")
        val priority: String? = null,
        @SerializedName("comment_created_at")
        val comment_created_at: String? = null,
        @SerializedName("comment_updated_at")
        val comment_updated_at: String? = null,
        @SerializedName("deleted_at")
        val deleted_at: String? = null,
        @SerializedName("commenter")
        val commenter: String? = null
) : Serializable {
        // Declared in the body rather than the constructor, so equals, hashCode, toString and copy
        // ignore it.
        var created_at_utc: String? = null
                // Only Alert's own members can assign this, although Gson sets fields by
                // reflection and so can still fill it.
                private set
}
