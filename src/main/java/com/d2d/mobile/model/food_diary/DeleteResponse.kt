/*
 * Delete result: a server message plus an error flag defaulting to false.
 */
package com.d2d.mobile.model.food_diary

import com.google.gson.annotations.SerializedName

data class DeleteResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    val error: Boolean? = false
)
