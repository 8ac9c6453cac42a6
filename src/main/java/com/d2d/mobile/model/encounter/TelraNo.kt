/*
 * Serializable record whose id, key and title are fixed; only notes changes.
 */
package com.d2d.mobile.model.encounter

import java.io.Serializable

data class TelraNo(
    val id: Int = 0,
    val key: String = "",
    val title: String = "",
    var notes: String = ""
) : Serializable
