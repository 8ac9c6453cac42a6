/*
 * A mutable option entry in which every field may be null and both counts are stored as strings
 * rather than numbers.
 */
package com.d2d.mobile.model

import java.io.Serializable

data class PatientsDetailsOptionsItem(
    var id: Int? = null,
    var name: String? = null,
    var image: Int? = null,
    var vitalsCount: String? = null,
    var followUpCount: String? = null,
):Serializable
