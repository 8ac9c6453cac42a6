/*
 * Alert list with user id and table name, Serializable so an AlertResponse containing it can be
 * serialized whole.
 */
package com.d2d.mobile.model.alert

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Alerts(
    @SerializedName("alerts") val alerts: List<Alert>? = null,
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("table_name") val tableName: String? = null
) : Serializable
