/*
 * Maps a JSON object keyed "1" to "5" into five nullable counts.
 */
package com.d2d.mobile.model.checkpoint

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * SerializedName is needed because a Kotlin property name cannot be a bare digit.
 */
data class Histogram(
        @SerializedName("1")
        val jsonMember1: Int? = null,
        @SerializedName("2")
        val jsonMember2: Int? = null,
        @SerializedName("3")
        val jsonMember3: Int? = null,
        @SerializedName("4")
        val jsonMember4: Int? = null,
        @SerializedName("5")
        val jsonMember5: Int? = null
) : Serializable
