package app.home.callbacks

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.logging.Logger2
import app.permissions.PermissionFragmentHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Asks for runtime permissions as Rx streams, through a headless fragment added to the screen.
 * A permission already granted answers at once; one revoked by policy answers refused; the others
 * are asked for together in one system dialog, and a permission already being asked for shares
 * the pending answer instead of being asked twice.
 */
class PermissionHelper {
    @JvmField
    val lazyFragment: PermissionFragmentHolder

    constructor(activity: FragmentActivity) {
        lazyFragment = PermissionFragmentHolder(activity.supportFragmentManager)
    }

    constructor(fragment: Fragment) {
        lazyFragment = PermissionFragmentHolder(fragment.childFragmentManager)
    }

    /** The answer for one permission. */
    fun requestPermission(permission: String): Observable<PermissionResult> = requestEach(permission)

    /** One combined answer for all: granted only when every one is. */
    fun requestPermissions(vararg permissions: String): Observable<PermissionResult> =
        requestEach(*permissions).buffer(permissions.size).flatMap { list ->
            if (list.isEmpty()) Observable.empty<PermissionResult>() else Observable.just(PermissionResult(list))
        }

    /** Whether the permission is granted. */
    fun requestLocationAccess(permission: String): Observable<Boolean> =
        requestPermission(permission).map { it.granted }

    /** Whether all the permissions are granted. */
    fun requestDeviceAccess(vararg permissions: String): Observable<Boolean> =
        requestPermissions(*permissions).map { it.granted }

    fun isGranted(permission: String): Boolean {
        val activity = lazyFragment.get().activity
            ?: throw IllegalStateException("This fragment must be attached to an activity.")
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestEach(vararg permissions: String): Observable<PermissionResult> {
        require(permissions.isNotEmpty()) { "PermissionHelper.request requires at least one input permission" }
        return Observable.just(TRIGGER).flatMap { requestImplementation(permissions) }
    }

    private fun requestImplementation(permissions: Array<out String>): Observable<PermissionResult> {
        val fragment = lazyFragment.get()
        val activity = fragment.activity
            ?: throw IllegalStateException("This fragment must be attached to an activity.")
        val list = ArrayList<Observable<PermissionResult>>(permissions.size)
        val unrequested = ArrayList<String>()
        for (permission in permissions) {
            Logger2.log("Requesting permission: $permission", false)
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                list.add(Observable.just(PermissionResult(permission, true, false)))
            } else if (activity.packageManager.isPermissionRevokedByPolicy(permission, activity.packageName)) {
                list.add(Observable.just(PermissionResult(permission, false, false)))
            } else {
                var subject = fragment.subjects[permission]
                if (subject == null) {
                    unrequested.add(permission)
                    subject = PublishSubject.create()
                    fragment.subjects[permission] = subject
                }
                list.add(subject)
            }
        }
        if (unrequested.isNotEmpty()) {
            Logger2.log("requestPermissionsFromFragment: " + unrequested.joinToString(", "), false)
            fragment.permissionLauncher.launch(unrequested.toTypedArray())
        }
        return Observable.concat(Observable.fromIterable(list))
    }

    companion object {
        private val TRIGGER = Any()
    }
}
