package com.d2d.mobile.model.chatbot

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** An educational resource a chatbot action shows: its text and its featured image or video. */
data class Resource(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("intro") val intro: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("featured_image") val featuredImage: String? = null,
    @SerializedName("featured_video_source") val featuredVideoSource: String? = null,
    @SerializedName("featured_video_url") val featuredVideoUrl: String? = null
) : Serializable
