/*
 * Holds one entry of values, averages and week details as a Serializable data class.
 */
package com.d2d.mobile.model

import java.io.Serializable

/**
 * startDate and endDate have no defaults, so every caller must pass them, even as null; the other
 * fields default to empty, zero or null.
 */
data class VitalDataCommonItem (
    val bulletColor: String? = null,
    var createdAt: String? = null,
    val value1: String? = "",
    val value2: String? = "",
    val value3: Int? = 0,
    var unit: String? = "",
    val id: Int? = null,
    var type: Int? = 0,
    val weekNumber: String? = "",
    val weekOfYear: String? = "",
    val startDate: String?,
    val endDate: String?,
    val average: Float? = 0.0F,
    val average2: Float? = 0.0F,
    var source: String? = "",
    var recordId: String? = "",
    var readingType: String? = "",
    var patientUnit: String? = null
): Serializable
