/*
 * Wraps the checkpoint reply's "response" object.
 */
package com.d2d.mobile.model.checkpoint

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CheckpointResponse(
        @SerializedName("response")
        val response: Response?=null
) : Serializable {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString ignore it.
     */
    var isFromBackground = false
}
