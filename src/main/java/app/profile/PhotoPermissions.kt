package app.profile

import androidx.fragment.app.Fragment
import app.home.callbacks.PermissionHelper
import io.reactivex.rxjava3.core.Observable

/**
 * The runtime permissions of a screen's photo chooser (take a photo or pick one): each request
 * answers true once every permission asked was granted, false otherwise (over PermissionHelper).
 */
class PhotoPermissions(fragment: Fragment) {
    private val helper = PermissionHelper(fragment)

    /** Whether all of the permissions are granted, asking for the missing ones together. */
    fun requestPermissions(vararg permissions: String): Observable<Boolean> = helper.requestDeviceAccess(*permissions)

    /** Whether the permission is granted, asking for it when missing. */
    fun requestPermission(permission: String): Observable<Boolean> = helper.requestLocationAccess(permission)
}
