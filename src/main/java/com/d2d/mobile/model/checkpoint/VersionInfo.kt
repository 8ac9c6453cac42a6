/*
 * Version state from a checkpoint reply: the app and live version strings, plus flags for whether
 * an update exists and whether it is mandatory.
 */
package com.d2d.mobile.model.checkpoint

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; a VersionInfo built
 * without values has both flags false.
 */
data class VersionInfo(
        @SerializedName("appVersion")
        val appVersion: String? = null,
        @SerializedName("hasUpdate")
        val hasUpdate: Boolean = false,
        @SerializedName("liveVersion")
        val liveVersion: String? = null,
        @SerializedName("isMandatory")
        val isMandatory: Boolean = false,
        @SerializedName("info")
        val info: Info = Info()
) : Serializable
