/*
 * Gson fills message from either a message or an error_message key.
 */
package com.d2d.mobile.model.change_password

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InputData(@SerializedName("message", alternate = ["error_message"]) val message: String? = null
) : Serializable
