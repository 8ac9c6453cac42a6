package com.d2d.mobile.model.encounter

/** Joins a room to one of its waiting-room providers (table waitingRoomProviderReference). */
data class WaitingRoomProviderReference(
    val roomId: String,
    val providerId: String
)
