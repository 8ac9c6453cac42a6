/*
 * Gson model that reads a RoomEncounter from "response" and text from "error_message"; each stays
 * null when its key is absent.
 */
package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EncounterResponse(
    @SerializedName("response")
    val response: RoomEncounter? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null
) :Serializable
