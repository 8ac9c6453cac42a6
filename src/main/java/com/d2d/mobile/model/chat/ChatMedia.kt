/*
 * Holds the metadata of a chat attachment read from JSON through Gson, together with client-side
 * playback and download state. That state lives in body properties, which the data class leaves
 * out of its generated methods.
 */
package com.d2d.mobile.model.chat

import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable

/**
 * Gson fills path from either "path" or "media_url". localPath has no annotation, so it maps to a
 * JSON key of the same name.
 */
data class ChatMedia(
    @SerializedName("extension") var extension: String? = null,
    @SerializedName("clientId") val clientId:String = "",
    @SerializedName("file_name") val fileName: String? = null,
    @SerializedName("destination") val destination: String? = null,
    @SerializedName("mimeType") var mimeType: String? = null,
    @SerializedName(value = "path", alternate = ["media_url"]) val path: String? = null,
    @SerializedName("createdAt") val createdAt: String? = null,
    @SerializedName("size") var size: Int? = null,
    @SerializedName("original_name") var originalName: String? = null,
    @SerializedName("__v") val V: Int? = null,
    @SerializedName("width") var width: Int? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("height") var height: Int? = null,
    @SerializedName("updatedAt") val updatedAt: String? = null,

    var localPath:String? = null,
    @SerializedName("media_seconds") val audioSeconds:Int? = null,
    @SerializedName("thumbnail_path") val thumbnail_path:String? = null
): Serializable {
    /**
     * Because these properties are declared in the body, equals, hashCode, copy and toString
     * ignore them.
     */
    var isPlaying:Boolean = false
    /**
     * Transient, so Java serialization and Gson's default settings both skip it. It comes back
     * null after deserializing.
     */
    @Transient var file:File? = null
    var progress = 0
    var isDownloading : Boolean = false
}
