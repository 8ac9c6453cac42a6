package com.d2d.mobile.global

/**
 * Whether the last runtime permission the app asked for (camera or storage, for a profile photo)
 * was granted; set when the answer comes back.
 */
object PermissionManager {
    @JvmStatic
    var permissionGranted: Boolean = false
}
