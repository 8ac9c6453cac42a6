package com.d2d.mobile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Person fields shared by chat and encounter members. Room fills them through the setters after
 * constructing the subclass from its own columns.
 */
open class BaseUserModel(
    @SerializedName("email_id")
    var emailId: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("birth_date")
    var birthDate: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("photo_url")
    var photo: String? = null,
    @SerializedName("phone1")
    var phone1: String? = null,
    @SerializedName("score")
    var score: String? = null,
    @SerializedName("id")
    var id: String? = null
) : Serializable
