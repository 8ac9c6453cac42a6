/*
 * Holds a list of Note records with the owning user id and a table name, all nullable.
 */
package com.d2d.mobile.model.note

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Notes(
    @SerializedName("med_records")
    val medRecords: List<Note>? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("table_name")
    val tableName: String? = null
) : Serializable
