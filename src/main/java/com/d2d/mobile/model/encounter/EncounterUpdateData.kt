/*
 * Gson body that pairs an EncountersItem under "data" with a "message" string; either may be null.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

data class EncounterUpdateData(
    @SerializedName("data")
    val data: EncountersItem? = null,
    @SerializedName("message")
    val message: String? = null
)
