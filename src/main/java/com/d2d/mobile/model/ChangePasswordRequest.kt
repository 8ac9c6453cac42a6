/*
 * Password change request body; Gson writes userId under the JSON key user_id.
 */
package com.d2d.mobile.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
        @SerializedName("password")
        val password: String? = null,

        @SerializedName("user_id")
        val userId: String? = null)
