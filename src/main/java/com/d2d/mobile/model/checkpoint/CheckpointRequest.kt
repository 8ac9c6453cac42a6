/*
 * Checkpoint request body; without SerializedName annotations, Gson keys each field by its
 * property name, and every field may be null.
 */
package com.d2d.mobile.model.checkpoint

import java.io.Serializable

data class CheckpointRequest(
        val isProvider: Boolean? = null,
        val version: String? = null,
        val platform: String? = null,
        val code_version: String? = null,
        val deviceId: String? = null
) : Serializable
