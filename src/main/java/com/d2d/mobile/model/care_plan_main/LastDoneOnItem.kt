/*
 * Holds a time string and a UTC last-done string read by Gson; each stays null when its JSON key
 * is absent.
 */
package com.d2d.mobile.model.care_plan_main

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LastDoneOnItem(
    @SerializedName("time")
    val time: String? = null,
    @SerializedName("last_done_on_utc")
    val last_done_on_utc: String? = null
) : Serializable
