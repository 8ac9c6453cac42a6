/*
 * One stage segment within a sleep record: its start time, stage label and length in seconds, all
 * nullable.
 */
package com.d2d.mobile.model.sleep

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Stages(
    @SerializedName("start_time") val start_time: String?=null,
    @SerializedName("stage") val stage: String?=null,
    @SerializedName("seconds") val seconds: Int?=null
):Serializable
