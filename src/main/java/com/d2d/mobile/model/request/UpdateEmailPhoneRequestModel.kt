/*
 * Describes a change of contact details for the record with the given id: an email, a phone number
 * and its country code.
 */
package com.d2d.mobile.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All fields start as null, so only the ones a caller sets carry values.
 */
@Keep
open class UpdateEmailPhoneRequestModel(
    @SerializedName ("id")
    var id: Int? = null,

    @SerializedName ("email_id")
    var emailId: String? = null,

    @SerializedName ("phone1")
    var phoneNo: String? = null,

    @SerializedName ("country_code_phone1")
    var countryCode: String? = null,

) : Serializable {
}
