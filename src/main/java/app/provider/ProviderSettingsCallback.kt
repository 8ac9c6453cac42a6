package app.provider

import app.common.AppUtils
import com.d2d.mobile.screens.home.ui.settings.ProviderSettingsFragment

/**
 * Dispatches one callback by type: 0, 2 and other unknown types post an error to the UI thread,
 * 1 replaces the settings list, 3 opens the selected setting, 4 reloads on a value of 1.
 */
class ProviderSettingsCallback(
    private val fragment: ProviderSettingsFragment,
    private val type: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            // Error tags 0 and 1 tell ErrorRunnable which of the two error sources reported;
            // requireActivity throws if the fragment is detached.
            0 -> fragment.requireActivity().runOnUiThread(ErrorRunnable(fragment, p1 as Throwable, 0))
            1 -> {
                @Suppress("UNCHECKED_CAST")
                    val set = (p1 as ArrayList<com.d2d.mobile.model.ProviderSettings>)
                val helper = fragment.viewModel?.helper
                if (helper != null) {
                    helper.settings = set
                    helper.notifyDataSetChanged()
                }
            }
            2 -> fragment.requireActivity().runOnUiThread(ErrorRunnable(fragment, p1 as Throwable, 0))
            3 -> onLiveDataChanged(p1 as Int?)
            4 -> onLiveDataChanged(p1 as Int?)
             else -> fragment.requireActivity().runOnUiThread(ErrorRunnable(fragment, p1 as Throwable, 1))
        }
    }

    private fun onLiveDataChanged(it: Int?) {
        when(type) {
            3 -> {
                // Side-by-side layout: the selected setting's screen opens next to the list.
                if (it != null) fragment.navigateToFragment(it)
            }
            else -> {
                // Type 4 refreshes only on a non-null value equal to 1; null and any other value
                // do nothing.
                if(it!=null){
                    if(it==1){

                        fragment.viewModel?.loadSettings()

                    }}
            }
        }
    }
}
