/*
 * Wraps a reply listing rooms, with its error flag and status code.
 */
package com.d2d.mobile.model.encounter

import java.io.Serializable

data class RoomListAck(

	val error: Boolean = false,

	val statusCode: Int = 0,

	val response: MutableList<Room> = mutableListOf()
) : Serializable
