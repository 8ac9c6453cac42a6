/*
 * Wraps the returned SelectedFood, read from the JSON key "response".
 */
package com.d2d.mobile.model.food_diary

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddJalbevanResponse(
    @SerializedName("response")
    val respone: SelectedFood,
) : Serializable
