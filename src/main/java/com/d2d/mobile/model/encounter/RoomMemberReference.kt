/*
 * Pairs a room id with a member id, both empty by default.
 */
package com.d2d.mobile.model.encounter

data class RoomMemberReference(
    val room_id: String = "",
    val member_id: String = ""
)
