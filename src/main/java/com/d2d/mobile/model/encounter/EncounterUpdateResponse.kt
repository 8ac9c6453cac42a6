/*
 * Outer Gson wrapper whose "response" key holds the EncounterUpdateData body, or null when
 * missing.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName

data class EncounterUpdateResponse(
    @SerializedName("response")
    val encounterUpdateData: EncounterUpdateData? = null
)
