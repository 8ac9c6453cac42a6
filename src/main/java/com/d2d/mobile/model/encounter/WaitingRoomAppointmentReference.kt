package com.d2d.mobile.model.encounter

/** Joins a room to its waiting-room appointment (table waitingRoomAppointmentReference). */
data class WaitingRoomAppointmentReference(
    val roomId: String,
    val appointmentId: String?
)
