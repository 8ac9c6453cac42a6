/*
 * Gson-mapped, Serializable record of one video session, with its ids, timestamps and status kept
 * as raw strings.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key sid maps to sessionId, while id is a separate field; duration is the only numeric
 * field, and any absent key leaves null.
 */
data class VideoSessionItem constructor(
        @SerializedName("sid") val sessionId: String? = null,
        @SerializedName("createdAt") val createdAt: String? = null,
        @SerializedName("updatedAt") val updatedAt: String? = null,
        @SerializedName("encounter") val encounter: String? = null,
        @SerializedName("room") val room: String? = null,
        @SerializedName("start") val start: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("duration") val duration: Int? = null,
        @SerializedName("end") val end: String? = null,
        @SerializedName("id") val id: String? = null
) : Serializable
