/*
 * Response wrapper that Gson fills from JSON with an error flag and a list of alert statuses. Both
 * are null when the payload leaves them out.
 */
package com.d2d.mobile.model.note

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AlertStatusResponse(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("input_data")
    val inputData: List<InputData>? = null
) : Serializable {
    /**
     * The empty-string default for type applies only when this class is built through its Kotlin
     * constructor without that argument.
     */
    data class InputData(
        @SerializedName("alert_status_id")
        val alert_status_id: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        val type: String? = ""
    ) : Serializable
}
