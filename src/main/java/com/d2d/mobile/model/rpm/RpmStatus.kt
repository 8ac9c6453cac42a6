/*
 * Pairs a patient id, kept as a string, with a boolean RPM status flag.
 */
package com.d2d.mobile.model.rpm

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RpmStatus(
    val rpmStatus: Boolean = false,
    val patientId : String = ""
) : Serializable
