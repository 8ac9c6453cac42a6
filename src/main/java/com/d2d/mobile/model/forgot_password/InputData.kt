/*
 * Gson model of the forgot-password payload: app store links, server host, email and messages,
 * each a nullable string that stays null when its key is absent.
 */
package com.d2d.mobile.model.forgot_password

import com.google.gson.annotations.SerializedName

/**
 * The message property is filled from either the message key or the email_msg key.
 */
data class InputData(

    @SerializedName("ios_patient_app_link")
    val iosPatientAppLink: String? = null,

    @SerializedName("android_patient_app_link")
    val androidPatientAppLink: String? = null,

    @SerializedName("server_host")
    val serverHost: String? = null,

    @SerializedName("message", alternate = ["email_msg",])
    val message: String? = null,

    @SerializedName("error_message")
    val errorMessage: String? = null,

    @SerializedName("email")
    val email: String? = null
)
