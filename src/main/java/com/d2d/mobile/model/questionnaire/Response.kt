/*
 * Holds one questionnaire response as an optional action plus a completion flag, which defaults to
 * false rather than null.
 */
package com.d2d.mobile.model.questionnaire

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
data class Response(
    @SerializedName("action") val action: Action? = null,
    @SerializedName("isCompleted") val isCompleted: Boolean? = false
) : Serializable
