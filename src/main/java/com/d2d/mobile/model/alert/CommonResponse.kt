/*
 * Maps a reply body down to its boolean error flag alone.
 */
package com.d2d.mobile.model.alert

import com.google.gson.annotations.SerializedName

data class CommonResponse(
    @SerializedName("error") val error: Boolean
)
