package com.d2d.mobile.model.encounter

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A provider shown in a waiting room (table waitingRoomProvider). */
data class WaitingRoomProviderItem(
    @SerializedName("id") val id: String = "",
    @SerializedName("email_id") val emailId: String? = null,
    @SerializedName("provider_title_name") val providerTitleName: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null
) : Serializable
