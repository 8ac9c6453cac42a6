/*
 * Holds one member's profile as read from JSON by Gson, with each property bound to its JSON key
 * through a SerializedName annotation on the backing field. Status flags such as isVerified and
 * isActive arrive as integers, while the keys starting with __enc_ arrive as booleans.
 */
package com.d2d.mobile.model.encounter

import com.d2d.mobile.model.BaseUserModel
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use it, which means a key absent from the JSON leaves that property at its default: null for
 * all of them except userId, which is non-null.
 */
data class MembersItem(

        @field:SerializedName("country")
		val country: String? = null,

        @field:SerializedName("isVerified")
		val isVerified: Int? = null,

        @field:SerializedName("city")
		val city: String? = null,

        @field:SerializedName("isResetPassword")
		val isResetPassword: Int? = null,

        @field:SerializedName("isActive")
		val isActive: Int? = null,

        @field:SerializedName("__enc_first_name")
		val encFirstName: Boolean? = null,

        @field:SerializedName("createdAt")
		val createdAt: String? = null,

        @field:SerializedName("user_type")
		val userType: String? = null,

        @field:SerializedName("isDeleted")
		val isDeleted: Int? = null,

        @field:SerializedName("__v")
		val V: Int? = null,

        @field:SerializedName("state")
		val state: String? = null,

        @field:SerializedName("time_spent_month")
		val timeSpentMonth: String? = null,

        @field:SerializedName("updatedAt")
		val updatedAt: String? = null,

        @field:SerializedName("addr2")
		val addr2: String? = null,

        @field:SerializedName("addr1")
		val addr1: String? = null,

        @field:SerializedName("middle_name")
		val middleName: String? = null,

        @field:SerializedName("userId")
		val userId: String = "",

        @field:SerializedName("email_id_alt")
		val emailIdAlt: String? = null,

        @field:SerializedName("__enc_email_id")
		val encEmailId: Boolean? = null,

        @field:SerializedName("post_code")
		val postCode: String? = null,

        @field:SerializedName("username")
		val username: String? = null,

        @field:SerializedName("__enc_last_name")
		val encLastName: Boolean? = null,

        @field:SerializedName("name_with_title")
		val nameWithTitle: String? = null,

        @field:SerializedName("full_name")
		val fullName: String? = null

):BaseUserModel()
