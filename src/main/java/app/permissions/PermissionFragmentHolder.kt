package app.permissions

import androidx.fragment.app.FragmentManager
import permissions.RxPermissionsFragment

/**
 * Finds the headless permission fragment of a screen, adding it the first time it is needed, and
 * keeps it for the next requests.
 */
class PermissionFragmentHolder(private val fragmentManager: FragmentManager) {
    private var fragment: RxPermissionsFragment? = null

    @Synchronized
    fun get(): RxPermissionsFragment {
        fragment?.let { return it }
        val found = fragmentManager.findFragmentByTag(RxPermissionsFragment.TAG) as RxPermissionsFragment?
        val result = found ?: RxPermissionsFragment().also {
            fragmentManager.beginTransaction().add(it, RxPermissionsFragment.TAG).commitNow()
        }
        fragment = result
        return result
    }
}
