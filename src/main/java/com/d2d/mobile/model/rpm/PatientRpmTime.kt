/*
 * Holds one patient's time totals as mutable Long counters: interactive and monitoring time, plus
 * the matching CCM interactive and monitoring times.
 */
package com.d2d.mobile.model.rpm

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to 0 rather than null, so reading it never needs a null check.
 */
@Keep
data class PatientRpmTime(
    @SerializedName("interact_time")
    var interactiveTime: Long = 0,

    @SerializedName("monitor_time")
    var monitorTime: Long = 0,

    @SerializedName("interactive_ccm_time_spent")
    var ccmInteractiveTime: Long = 0,

    @SerializedName("monitoring_ccm_time_spent")
    var ccmMonitorTime: Long = 0,

    @SerializedName("patient_id")
    var patientId: Int = 0,


    ) : Serializable
