package common

import android.view.View
import androidx.fragment.app.Fragment
import app.common.ProviderBaseActivity

/*
 * A fragment's calls on its host screen's app bar (layout_toolbar of ProviderBaseActivity): the title,
 * the back arrow and the right-hand text action. A host that is not a ProviderBaseActivity has no such
 * bar, and the calls do nothing.
 */

private fun Fragment.toolbarHost(host: ProviderBaseActivity? = null): ProviderBaseActivity? =
    host ?: activity as? ProviderBaseActivity

/** Shows title in the app bar (the host is the fragment's activity unless given). */
fun Fragment.setToolbarTitle(title: String, host: ProviderBaseActivity? = null) {
    toolbarHost(host)?.setTitleText(titleID = title)
}

/** Sets up the host's app bar as the action bar, with title when one is given. */
fun Fragment.setupToolbar(title: String?) {
    val host = toolbarHost() ?: return
    host.setToolbar()
    if (title != null) {
        host.setTitleText(titleID = title)
    }
}

/** Hides the host's app bar (a list shown inside another screen). */
fun Fragment.hideToolbar() {
    activity?.findViewById<View>(com.mdstelehealth.provider.R.id.toolbar)?.visibility = View.GONE
}

/** Shows the back arrow of the app bar. */
fun Fragment.showBackButton() {
    toolbarHost()?.displayBack()
}

/** The app bar's right-hand action: label, tapped through listener (icon: a host other than this fragment's activity, or null). */
fun Fragment.setToolbarAction(icon: ProviderBaseActivity?, label: String?, listener: View.OnClickListener) {
    toolbarHost(icon)?.setRightMenu(label, listener)
}

/** Enables or disables the right-hand action set with setToolbarAction. */
fun Fragment.setToolbarActionEnabled(icon: ProviderBaseActivity?, enabled: Boolean) {
    toolbarHost(icon)?.setRightMenuEnabled(enabled)
}

/** The right-hand action on the given host's app bar. */
fun Fragment.setRightMenu(host: ProviderBaseActivity, label: String?, listener: View.OnClickListener) {
    toolbarHost(host)?.setRightMenu(label, listener)
}

/** Enables or disables the given host's right-hand action. */
fun Fragment.setRightMenuEnabled(host: ProviderBaseActivity, enabled: Boolean) {
    toolbarHost(host)?.setRightMenuEnabled(enabled)
}
