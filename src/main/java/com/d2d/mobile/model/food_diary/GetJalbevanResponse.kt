/*
 * Holds a JSON reply, letting Gson read its "response" array into a mutable list of SelectedFood
 * items.
 */
package com.d2d.mobile.model.food_diary

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetJalbevanResponse(
    @SerializedName("response") val respone: MutableList<SelectedFood> = mutableListOf()
) : Serializable
