/*
 * Holds one node of a nested list parsed by Gson from the JSON keys named in the annotations. Each
 * node carries a children list of the same type, so a parsed payload forms a tree. Serializable
 * lets a whole tree go through Java serialization, which also needs any Config and LastDoneOnItem
 * instances to be serializable.
 */
package com.d2d.mobile.base.model

import com.d2d.mobile.model.care_plan_main.LastDoneOnItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable


/**
 * isChecked, exercise_detail and image have no SerializedName, so Gson maps them under their own
 * property names unless its naming policy says otherwise. JvmSuppressWildcards keeps the list
 * types as plain List<Children> in the Java signature.
 */
data class Children(
    @SerializedName("body_parts") var bodyParts: String?,

    @SerializedName("children") var children: @JvmSuppressWildcards List<Children>,
    @SerializedName("config")  var config: Config? = null,

    @SerializedName("exercise_type") var exerciseType: String?,

    @SerializedName("high_alert_score") var highAlertScore: Int?,

    @SerializedName("id") var id: Int?,

    @SerializedName("is_active") var isActive: Boolean?,

    @SerializedName("is_custom") var isCustom: Int?,
    @SerializedName("last_done_on") var lastDoneOn: @JvmSuppressWildcards List<LastDoneOnItem>?,

    @SerializedName("medium_alert_score") var mediumAlertScore: Int?,

    @SerializedName("mvisit_master_id") var mvisitMasterId: Int?,

    @SerializedName("otitle") var otitle: String?,

    @SerializedName("parent") var parent: Int?,

    @SerializedName("recommended_duration") var recommendedDuration: Int?,

    @SerializedName("reps") var reps: Int?,

    @SerializedName("scorable") var scorable: Int?,

    @SerializedName("sets") var sets: Int?,

    @SerializedName("subtype") var subtype: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("type") var type: String?,
    @SerializedName("user_id") var userId: Int?,
    @SerializedName("weight") var weight: Int?,
    var isChecked: Int = 0,
    @SerializedName("video_url") var video_url: String?,
    @SerializedName("video_thumbnail") var video_thumbnail: String?,
    var exercise_detail : String? = null,
    var image : String? = null,

    ): Serializable
