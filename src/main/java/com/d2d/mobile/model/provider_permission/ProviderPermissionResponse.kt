package com.d2d.mobile.model.provider_permission

import com.google.gson.annotations.SerializedName

/** The permissions of the signed-in provider. */
data class ProviderPermissionResponse(
    @SerializedName("error") val error: Boolean? = null,
    @SerializedName("input_data") val inputData: List<ProviderPermissionItem>? = null
)
