package com.d2d.mobile.model.appointments

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An appointment location (table appointment_location). */
data class LocationItem(
    @field:SerializedName("updatedAt") val updatedAt: String? = null,
    @field:SerializedName("createdAt") val createdAt: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("deletedAt") val deletedAt: String? = null
) : Serializable
