/*
 * Holds a group id and its is_onetime_finish flag as Gson maps them from JSON, both nullable.
 */
package com.d2d.mobile.database.table

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CarePlanOneTimeStatus
(
    @SerializedName("groupid") var  groupid : Int?,
    @SerializedName("is_onetime_finish") var  is_onetime_finish : Boolean?
)  : Serializable
