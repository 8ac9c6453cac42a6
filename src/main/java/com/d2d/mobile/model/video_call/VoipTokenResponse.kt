/*
 * Parses the token reply: the JSON key response fills voipToken, while errorMsg holds any error
 * text.
 */
package com.d2d.mobile.model.video_call

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VoipTokenResponse (
    @SerializedName("response")
    val voipToken: VoipToken? = null,
    @SerializedName("errorMsg")
    val errorMsg: String? = null
    ):Serializable
