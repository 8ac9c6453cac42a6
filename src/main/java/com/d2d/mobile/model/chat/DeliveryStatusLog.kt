/*
 * Holds one entry of a DeliveryStatus's deliveryStatusLogs list, as Gson reads it from JSON.
 */
package com.d2d.mobile.model.chat

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable so that a DeliveryStatus holding these logs can be serialized whole.
 */
data class DeliveryStatusLog(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null
) : Serializable
