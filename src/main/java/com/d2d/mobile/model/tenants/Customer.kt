/*
 * Holds one customer record that Gson fills from JSON and that can be serialized as a whole.
 */
package com.d2d.mobile.model.tenants

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads unique_code from either unique_code or customer_code, and reads logo from logo_url.
 */
data class Customer(
    val id: Int,
    @SerializedName(value = "unique_code",
        alternate = ["customer_code"]) val unique_code: String? = "",
    val customer_name: String? = "",
    var isSelected: Boolean = false,
    var is_default : Boolean? = false,
    @SerializedName("logo_url") var logo : String? = "",
    val country_code: String? = ""
) : Serializable
