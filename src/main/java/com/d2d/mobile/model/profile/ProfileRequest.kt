package com.d2d.mobile.model.profile

import com.google.gson.annotations.SerializedName

/** A partial profile update: null fields are left out of the JSON and so left unchanged. */
data class ProfileRequest(
    @SerializedName("email_id") var emailId: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("birth_date") var birthDate: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("id") var id: Int? = null,
    @SerializedName("phone1") var phone1: String? = null,
    @SerializedName("height") var height: Float? = null,
    @SerializedName("height_unit") var heightUnit: String? = null,
    @SerializedName("weight") var weight: Float? = null,
    @SerializedName("org_id") var orgId: Int? = null,
    @SerializedName("photo") var photo: String? = null
)
