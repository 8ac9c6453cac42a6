/*
 * Describes one call-log entry read by Gson: a seconds count, id, type, date, sid, creation and
 * update timestamps and a token, all kept as nullable strings except seconds.
 */
package com.d2d.mobile.model.chat

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each field defaults to null, so an entry that lacks a key still deserializes.
 */
data class CallLogItem(@SerializedName("seconds") val seconds: Int? = null,
                       @SerializedName("id") val id: String? = null,
                       @SerializedName("type") val type: String? = null,
                       @SerializedName("date") val date: String? = null,
                       @SerializedName("sid") val sid: String? = null,
                       @SerializedName("createdAt") val createdAt: String? = null,
                       @SerializedName("updatedAt") val updatedAt: String? = null,
                       @SerializedName("token") val token: String? = null
                       ) : Serializable
