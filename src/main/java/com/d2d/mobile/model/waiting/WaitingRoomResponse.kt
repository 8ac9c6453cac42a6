/*
 * Wrapper whose JSON key response holds the Response that carries the rooms.
 */
package com.d2d.mobile.model.waiting

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WaitingRoomResponse (

	@SerializedName("response")
	val response : Response

): Serializable
