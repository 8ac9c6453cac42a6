/*
 * Carries the 2FA settings payload: verification and 2FA flags for one id, plus message and
 * error_message text.
 */
package com.d2d.mobile.model.twofa

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing JSON key stays null rather than false.
 */
data class InputData(
    @SerializedName("id") val id : Int? = null,
    @SerializedName("is_email_verified") val is_email_verified : Boolean ?= null,
    @SerializedName("is_phone_number_verified") val is_phone_number_verified : Boolean ?= null,
    @SerializedName("is_email_2fa_enabled") val is_email_2fa_enabled : Boolean ?= null,
    @SerializedName("is_text_2fa_enabled") val is_text_2fa_enabled : Boolean ?= null,
    @SerializedName("message") val message : String? = null,
    @SerializedName("error_message") val error_message : String? = null
)
