package com.d2d.mobile.model.online_status

import com.google.gson.annotations.SerializedName

/**
 * The socket's online/DND status ("response" of the status event, read with Gson by
 * SocketRequests.applyOnlineStatus). isOnline is null when the key is missing; callers count
 * that as offline.
 */
data class OnlineStatus(
    @SerializedName("isOnline") val isOnline: Boolean? = null
)
