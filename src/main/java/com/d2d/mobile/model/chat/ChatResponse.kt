package com.d2d.mobile.model.chat

import com.d2d.mobile.model.encounter.Room
import java.io.Serializable

/**
 * Envelope for a room listing: error and statusCode describe the call, while response carries the
 * page of rooms, the total count and pageNo.
 */
data class ChatResponse(
    val error: Boolean = false,
    val statusCode: Int = 0,
    val response: Response
) : Serializable {

    /**
     * Response for ChatResponse
     *
     * @property data MutableList<Room>
     * @property total Int
     * @property pageNo Int
     */
    data class Response(
        val data: MutableList<Room> = mutableListOf(),
        val total: Int = 0,
        val pageNo: Int = 0
    ) : Serializable
}
