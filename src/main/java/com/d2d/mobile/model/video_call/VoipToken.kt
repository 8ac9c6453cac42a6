/*
 * Holds a VoIP token and room id, read by Gson from keys voipToken and roomId.
 */
package com.d2d.mobile.model.video_call

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VoipToken (
    @SerializedName("voipToken")
    val voipToken: String? = null,
    @SerializedName("roomId")
    val roomId: String? = null
):Serializable
