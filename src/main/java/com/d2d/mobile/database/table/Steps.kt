/*
 * Holds one step log record, with Gson's SerializedName mapping each camelCase property to its
 * snake_case JSON key when reading and writing. Numeric fields default to zero and text fields to
 * null, so every parameter is optional and Kotlin also generates a no-argument constructor. The
 * class is Serializable and declares Comparable on Steps.
 */
package com.d2d.mobile.database.table

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Steps Table
 */
class Steps(
    @SerializedName("updated_at")
    var updatedAt: String? = null,

    @SerializedName("user_id")
    var userId: Int = 0,

    @SerializedName("log_date")
    var logDate: String? = null,

    @SerializedName("total_distance")
    var totalDistance: Int = 0,

    @SerializedName("total_steps")
    var totalSteps: Int = 0,

    @SerializedName("guid")
    var guid: String? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("source")
    var source: String? = null,

    @SerializedName("deleted_at")
    var deletedAt: String? = null,

    @SerializedName("timestamp")
    var timestamp: Long = 0
) : Serializable, Comparable<Steps> {

    override fun compareTo(other: Steps): Int {
       return 1
    }
}
