/*
 * Reply to a password change: Gson reads the error flag and the nested message object from
 * input_data.
 */
package com.d2d.mobile.model.change_password

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChangePasswordResponse(@SerializedName("input_data") val inputData: com.d2d.mobile.model.change_password.InputData? = null,
                                  @SerializedName("error") val error: Boolean? = null
) : Serializable
