package app.common

import androidx.fragment.app.Fragment

/**
 * A fragment shown in one of the app's screens puts its title in that screen's toolbar
 * (ProviderBaseActivity.setTitleText); outside such a screen nothing changes.
 */
fun Fragment.showTitle(title: String) {
    (activity as? ProviderBaseActivity)?.setTitleText(titleID = title)
}

/** The alert screens' title message (AlertsFragmentHandler): the same toolbar title. */
fun showMessage(fragment: Fragment, title: String) {
    fragment.showTitle(title)
}
