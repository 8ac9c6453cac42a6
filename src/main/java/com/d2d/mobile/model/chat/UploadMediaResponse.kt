/*
 * Serializable wrapper around one non-null ChatMedia, held in its response field.
 */
package com.d2d.mobile.model.chat

import java.io.Serializable

data class UploadMediaResponse(
    val response: ChatMedia
): Serializable
