/*
 * Carries the details sent when signing up: name, email, password, birth date, phone with its
 * country code, gender, customer code, sign-up code and a map of custom fields, each under its
 * JSON field name.
 */
package com.d2d.mobile.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.HashMap

/**
 * Every property is a mutable nullable var, so callers can fill it in step by step. Text fields
 * start as empty strings, password and signUpCode start as null, and customFields starts as an
 * empty map that extra entries can be added to.
 */
@Keep
open class SignUpRequestModel(
    @SerializedName ("first_name")
    var firstName: String? = "",

    @SerializedName ("last_name")
    var lastName: String? = "",

    @SerializedName ("email_id")
    var emailId: String? = "",

    @SerializedName ("password")
    var password: String? = null,

    @SerializedName ("birth_date")
    var birthdate: String? = "",

    @SerializedName ("phone1")
    var phone1: String? = "",

    @SerializedName ("country_code_phone1")
    var countryCodePhone1: String? = "",

    @SerializedName ("gender")
    var gender: String? = "",

    @SerializedName ("customer_code")
    var customerCode: String? = "",

    @SerializedName ("custom_fields")
    var customFields: HashMap<String, Any>? = HashMap(),

    @SerializedName ("signup_code")
    var signUpCode: String? = null

) : Serializable {
}
