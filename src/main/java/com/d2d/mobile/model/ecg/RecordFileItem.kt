/*
 * Holds a pair of optional file name strings.
 */
package com.d2d.mobile.model.ecg

import java.io.Serializable

data class RecordFileItem(
    var aFile: String? = null,
    var rFile: String? = null
) : Serializable
