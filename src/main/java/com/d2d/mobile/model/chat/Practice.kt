/*
 * Maps a practice record from JSON through Gson, keeping the snake_case keys customer_id and
 * customer_name as the property names.
 */
package com.d2d.mobile.model.chat

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * isActive is an Int rather than a Boolean, so it keeps whatever number the JSON sends, and id is
 * a String while customer_id is an Int.
 */
data class Practice(
    @SerializedName("isActive")
        val isActive: Int? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("customer_id")
        val customer_id: Int? = null,
        @SerializedName("customer_name")
        val customer_name: String? = null,
        @SerializedName("createdAt")
        val createdAt: String? = null,
        @SerializedName("updatedAt")
        val updatedAt: String? = null,
        @SerializedName("id")
        val id: String? = null
):Serializable
