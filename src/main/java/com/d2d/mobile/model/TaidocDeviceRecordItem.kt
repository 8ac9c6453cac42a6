/*
 * Holds one device reading as a Serializable data class whose measurement fields all default to
 * null.
 */
package com.d2d.mobile.model

import java.io.Serializable

/**
 * isSelected, the only non-null field, defaults to false and, as a constructor property, counts in
 * equals and hashCode.
 */
data class TaidocDeviceRecordItem(
    var recordDate: String? = null,
    var recordTime: String? = null,
    var dateTime: String? = null,
    var patientId: String? = null,

    var systolic:Int? = null,
    var diastolic:Int? = null,
    var nibpHR:Int? = null,

    var spO2:Int? = null,
    var spO2Hr:Int? = null,

    var irTemp:Float? = null,

    var glucose:Int? = null,

    var headerTitle:String? = null,

    var isSelected:Boolean = false
) : Serializable
