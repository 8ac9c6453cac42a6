/*
 * Request body that switches email 2FA on or off for one id and device.
 */
package com.d2d.mobile.model.twofa

import com.google.gson.annotations.SerializedName

data class Set2FAEmailRequest(
    @SerializedName("id") val id : Int? = null,
    @SerializedName("is_email_2fa_enabled") val is_email_2fa_enabled : Boolean? = null,
    @SerializedName("device") val device : String? = null

)
