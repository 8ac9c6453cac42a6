/*
 * Wraps a customer list response as input_data plus an error flag.
 */
package com.d2d.mobile.model.tenants

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomersResponse(
    @SerializedName("input_data") val inputData: List<Customer>? = null,
    @SerializedName("error") val error: Boolean? = null): Serializable
