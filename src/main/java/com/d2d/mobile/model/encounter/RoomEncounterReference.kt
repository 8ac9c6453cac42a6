/*
 * Pairs a room id with an encounter id, both empty by default.
 */
package com.d2d.mobile.model.encounter

data class RoomEncounterReference(
    val room_id: String = "",
    val encounter_id: String = ""
)
