/*
 * Carries the fields for adding a comment to an alert, mapped by Gson to snake_case JSON keys;
 * only the template id may be null.
 */
package com.d2d.mobile.model.alert

import com.google.gson.annotations.SerializedName

data class AddCommentAlertRequest(
    @SerializedName("id")
    val id:Int,

    @SerializedName("comment")
    val comment:String,

    @SerializedName("note_category_id")
    val note_category_id:Int,

    @SerializedName("alert_status")
    val alert_status:Int,

    @SerializedName("note_template_id")
    val note_template_id:Int?
)
