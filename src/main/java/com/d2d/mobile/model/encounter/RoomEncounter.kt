package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The room defaults to an empty Room, so a missing key still leaves an object to read.
 */
data class RoomEncounter(
    @SerializedName("encounter") var encounter: EncountersItem? = null,
    @SerializedName("room") var room: Room? = Room()
) : Serializable
