/*
 * Top-level checkpoint reply payload, pairing version data with an optional storage-update
 * instruction.
 */
package com.d2d.mobile.model.checkpoint

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * versionInfo defaults to an empty VersionInfo, not null, when built in code.
 */
data class Response(
        @SerializedName("versionInfo")
        val versionInfo: VersionInfo? = VersionInfo(),
        @SerializedName("appStorageUpdate")
        val appStorageUpdate: AppStorageUpdateInfo? = null
) : Serializable
