/*
 * Holds the appStorageUpdate object nested in a checkpoint Response, read by Gson through the
 * SerializedName keys; reset_all is false when built without a value.
 */
package com.d2d.mobile.model.checkpoint

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppStorageUpdateInfo(
        @SerializedName("date_added")
        val date_added: String? = null,
        @SerializedName("deviceId")
        val deviceId: String? = null,
        @SerializedName("reset_all")
        val reset_all: Boolean = false,
        @SerializedName("id")
        val id: String? = null
) : Serializable
