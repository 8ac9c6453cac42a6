package app.provider

import app.common.AppUtils
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment

/**
 * Dispatches one callback by type: 0 and other unknown types post an error to the UI thread, 1
 * replaces the item list, 2 handles an error, 3 and 4 react to an Int.
 */
class ProviderSettingsCallback(
    private val type: Int,
    private val fragment: ProviderSettingsFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            // Error tags 0 and 1 tell ErrorRunnable which of the two error sources reported;
            // requireActivity throws if the fragment is detached.
            0 -> fragment.requireActivity().runOnUiThread(ErrorRunnable(fragment, p1 as Throwable, 0))
            1 -> {
                @Suppress("UNCHECKED_CAST")
                    val set = (p1 as ArrayList<app.provider.Employee>)
                fragment.itemList=(set)
            }
            2 -> fragment.handleError((p1 as Throwable))
            3 -> onLiveDataChanged(p1 as Int?)
            4 -> onLiveDataChanged(p1 as Int?)
             else -> fragment.requireActivity().runOnUiThread(ErrorRunnable(fragment, p1 as Throwable, 1))
        }
    }

    private fun onLiveDataChanged(it: Int?) {
        when(type) {
            3 -> {
                // reacts to the view model's status, not to the received value
                fragment.viewModel?.status?.value?.let {
                    // Status 1 switches mode: 1 in everything mode, otherwise 0.
                    if (it == 1) {
                        if (AppUtils.isEverythingMode()) {
                            fragment.updateMode(1, null)
                        } else {
                            fragment.updateMode(0, null)
                        }
                    }
                }
            }
            else -> {
                // Type 4 refreshes only on a non-null value equal to 1; null and any other value
                // do nothing.
                if(it!=null){
                    if(it==1){

                        fragment.viewModel?.refresh()

                    }}
            }
        }
    }
}
