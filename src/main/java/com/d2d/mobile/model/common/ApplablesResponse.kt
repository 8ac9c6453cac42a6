/*
 * Carries an error string plus a map of string inputs, serializable.
 */
package com.d2d.mobile.model.common

import java.io.Serializable
import java.util.HashMap

data class ApplablesResponse(
    val error: String,
    val input_data: HashMap<String, String>
) : Serializable
