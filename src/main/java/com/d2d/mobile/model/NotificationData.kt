/*
 * Every field is nullable and most default to an empty string, with hasVideo defaulting to 0; only
 * the participant name, title and image can be reassigned.
 */
package com.d2d.mobile.model

import java.io.Serializable

data class NotificationData(
        val roomId: String? = "",
        val identity: String? = "",
        val participantId: String? = "",
        var participantName: String? = "",
        var participantTitle: String? = "",
        var participantImage: String? = "",
        val token: String? = "",
        val type: String? = "",
        val hasVideo:Int? = 0 ) : Serializable
