/*
 * Holds one care plan group record as Gson reads it from JSON, with each annotated property bound
 * to its snake_case key; Serializable lets the whole object pass through Java serialization.
 */
package com.d2d.mobile.database.table

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable, so callers check each before use. config is typed Any, so Gson fills
 * it with generic maps, lists or numbers, and carePlanCategory, having no annotation, maps under
 * its own name.
 */
data class CarePlanGroupTable(
    @SerializedName("week_day")
    var week_day: MutableList<Int>? = ArrayList(),
    @SerializedName("id")
    var id: Int?,
    @SerializedName("config")
    var config: Any?,
    @SerializedName("duration")
    var duration: Int?,
    @SerializedName("end")
    var end: String?,
    @SerializedName("frequency")
    var frequency: String?,
    @SerializedName("high_alert_score")
    var highAlertScore: Int?,
    @SerializedName("is_active")
    var isActive: Boolean?,
    @SerializedName("is_custom")
    var isCustom: Int?,
    @SerializedName("medium_alert_score")
    var mediumAlertScore: Int?,
    @SerializedName("otitle")
    var otitle: String?,
    @SerializedName("parent")
    var parent: Int?,
    @SerializedName("scorable")
    var scorable: Int?,
    @SerializedName("start")
    var start: String?,
    @SerializedName("subtype")
    var subtype: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("user_id")
    var userId: Int?,
    @SerializedName("weight")
    var weight: Int?,
    var carePlanCategory : String? = null
) : Serializable
