/*
 * Serializable holder that joins a room with its members, an encounter, providers and an optional
 * appointment.
 */
package com.d2d.mobile.model.encounter

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument call builds an instance; only the last four
 * fields are var and can change after construction.
 */
data class RoomWithMembersEncounters constructor(
        val room: Room = Room(),
        val members: MutableList<MembersItem> = mutableListOf(),
        val encounter: EncountersItem? = EncountersItem(),
        val providers: MutableList<WaitingRoomProviderItem> = mutableListOf(),
        val appointmentItem: WaitingRoomAppointmentItem? = null,
        var isHeader: Boolean? = null,
        var headerTitle: String? = null,
        var isShowEmptyView: Boolean? = null,
        var emptyViewTitle: String? = null
) : Serializable
