/*
 * Carries a provider profile under the snake_case keys that Gson reads and writes; every field is
 * a nullable var that defaults to null, so a caller can set only some of them, and the whole
 * object is Serializable.
 */
package com.d2d.mobile.model.profile

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ProfileProviderRequest(
    /**
     *  email
     */

    @SerializedName("email_id")
    var emailId: String?=null,

    @SerializedName("gender")
    var gender: String?=null,

    /**
     *  bday
     */
    @SerializedName("birth_date")
    var birthDate: String?=null,

    @SerializedName("last_name")
    var lastName: String?=null,
    /**
     * profilePic
     */

    @SerializedName("photo")
    var photo: String?=null,

    @SerializedName("id")
    var id: Int?=null,

    @SerializedName("first_name")
    var firstName: String?=null,

    @SerializedName("phone1")
    var phone1: String?=null,

    @SerializedName("provider_title_id")
    var providerTitleId: Int?=null,
):Serializable
