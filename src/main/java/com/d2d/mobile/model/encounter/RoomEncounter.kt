package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The room defaults to an empty Room, so a missing key still leaves an object to read.
 */
data class RoomEncounter(
    @SerializedName("encounter") var encounter: EncountersItem? = null,
    @SerializedName("room") var room: Room? = Room()
) : Serializable {
    /**
     * Java callers' form of the defaults: a set bit of [mask] takes the default of that argument
     * (1: no encounter, 2: an empty Room), as the Kotlin default arguments do.
     */
    constructor(encounter: EncountersItem?, room: Room?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) :
        this(if (mask and 1 != 0) null else encounter, if (mask and 2 != 0) Room() else room)
}
