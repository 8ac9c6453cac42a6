package com.d2d.mobile.model.provider_permission

import com.google.gson.annotations.SerializedName

/** One permission of the signed-in provider (table providerPermissionTable). */
data class ProviderPermissionItem(
    @SerializedName("permission_name") val permissionName: String = "",
    @SerializedName("access_level") val accessLevel: String? = null
)
