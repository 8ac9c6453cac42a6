/*
 * Gson model of a chat-template save reply: an error flag and an input_data object with an
 * optional error message.
 */
package com.d2d.mobile.model.template

import com.google.gson.annotations.SerializedName

data class SaveChatTemplateResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("input_data")
    val inputData: InputData,
) {
    data class InputData(
        @SerializedName("error_message")
        val error_message: String? = null,
    )
}
