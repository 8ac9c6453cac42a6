/*
 * Holds the user record returned by login, built by Gson reflection using the @SerializedName
 * keys, some with alternate keys such as "profile_pic" or "photo_url" for photo. Constructor
 * properties carry identity, profile, token and verification data. Body properties are written
 * only during deserialization and are left out of the generated equals, hashCode, copy and
 * toString. Serializable lets the whole object be stored with Java serialization, which also needs
 * every nested list element type to be serializable.
 */
package com.d2d.mobile.model.user_login

import com.d2d.mobile.model.consent.ConsentItem
import com.d2d.mobile.model.custom_form.CustomFormResponse
import com.d2d.mobile.model.tenants.Customer
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin emits a no-arg constructor, so keys
 * missing from the JSON keep these defaults; for example, an absent node_token stays "".
 */
data class LoginData(
    var id: Int? = null,
    val patient_access_level: String? = null,
    val is_email_2fa_enabled: Boolean?=null,
    val is_text_2fa_enabled: Boolean?=null,
    val full_name: String? = null,
    val first_name: String? = null,
    val last_name: String? = null,
    val user_type: String? = null,
    val api_token: String? = null,
    val node_token: String = "",
    val verified: Boolean? = null,
    val created_at: String? = null,
    val language_id: Int? = null,
    val error_message: String? = null,
    val status: String? = null,
    val birth_date: String? = null,
    val gender: String? = null,
    val username: String? = null,
    val email_id: String? = null,
    val phone1: String? = "",
    val height_cms: Float? = null,
    val provider_title: String? = "",
    val provider_title_id: Int? = null,
    val customer_code: String? = "",
    val customer_name: String? = "",
    val specialties: List<String>? = null,
    @SerializedName("photos")
    val profile_pic_data: String? = "",
    @SerializedName("photo", alternate = ["profile_pic", "photo_url"])
    val photo: String? = null,
    @SerializedName("logo", alternate = ["logo_url"])
    val logo: String? = "",
    @SerializedName("white_logo", alternate = ["white_logo_url"])
    val white_logo: String? = "",
    @SerializedName("student_id")
    val studentId: String? = null,
    @SerializedName("patient_medical_identifier")
    val patientId: String? = null,
    @SerializedName("country_code_phone1")
    val countryCode: String? = null,
    @SerializedName("is_email_verified")
    val isEmailVerified: Boolean? = null,
    @SerializedName("is_phone_number_verified")
    val isPhoneNoVerified: Boolean? = null,
) : Serializable {

    // Filled in by Gson only; not part of the data class constructor.
    @SerializedName("is_first_login")
    var isFirstLogin: Boolean = false
        // The private setter blocks app code, while Gson writes the backing field directly.
        private set

    @SerializedName("is_temporary_password")
    var isTemporaryPassword: Boolean = false
        private set

    // A missing key leaves this false, just like an explicit false.
    @SerializedName("is_temporary_password_expired")
    var isTemporaryPasswordExpired: Boolean = false
        private set

    @SerializedName("patient_first_login_chatbot")
    var patientFirstLoginChatbot: Boolean = false
        private set

    // Filled from either "email_msg" or "message".
    @SerializedName("email_msg", alternate = ["message"])
    var emailMsg: String? = null
        private set

    @SerializedName("custom_fields")
    var customFields: List<CustomFormResponse.InputData>? = null
        private set

    @SerializedName("customers")
    var customers: List<Customer>? = null
        private set

    // Null means the key was absent, while an empty JSON array gives an empty list, so callers may
    // need to handle both.
    @SerializedName("unsigned_patient_signup_forms")
    var unsignedPatientSignupForms: List<ConsentItem>? = null
        private set
}
