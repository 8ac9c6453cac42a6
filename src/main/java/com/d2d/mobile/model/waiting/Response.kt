/*
 * Holds the waiting-room list; with no @SerializedName, Gson reads the JSON key rooms.
 */
package com.d2d.mobile.model.waiting

import com.d2d.mobile.model.encounter.Room
import java.io.Serializable

data class Response (

	val rooms : ArrayList<Room>? = null

): Serializable
