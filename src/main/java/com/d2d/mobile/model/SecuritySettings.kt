/*
 * Pairs a setting id with an on/off status that defaults to false when omitted.
 */
package com.d2d.mobile.model

import java.io.Serializable

data class SecuritySettings constructor(val id: Int, val status: Boolean = false) : Serializable
