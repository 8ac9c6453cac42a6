/*
 * Holds a patient's RPM times, where the total and the session time each come both as an integer
 * and as a separate display string.
 */
package com.d2d.mobile.model.rpm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields are read-only and nullable with null defaults, so any of them may be absent.
 */
@Keep
data class RpmTime(
    @SerializedName("total_display_time")
    val totalDisplayTime: String?=null,

    @SerializedName("patient_id")
    val patientId: Int?=null,

    @SerializedName("total_time")
    val totalTime: Int?=null,

    @SerializedName("session_display_time")
    val sessionDisplayTime: String?=null,

    @SerializedName("session_time")
    val sessionTime: Int?=null,
) : Serializable
