/*
 * Describes one sound by id; only isWaitingSound can change after creation.
 */
package com.d2d.mobile.database.table

import java.io.Serializable

data class SoundItem(
    val id: Int,
    val fileName: String? = null,
    val file: String? = null,
    var isWaitingSound: Boolean = false
) : Serializable
