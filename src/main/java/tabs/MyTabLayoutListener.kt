package tabs

import app.encounter2.EncounterViewModel
import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListFragment
import com.google.android.material.tabs.TabLayout

/**
 * The encounter list's tabs: selecting one loads the list again for that tab, with the search text
 * it already has; leaving a tab stops its pull-to-refresh spinner; reselecting scrolls back to the top.
 */
class MyTabLayoutListener(private val fragment: EncounterListFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val viewModel: EncounterViewModel = fragment.viewModel ?: return
        val activity = fragment.activity ?: return
        viewModel.searchText(activity, viewModel.query, tab?.position ?: 0, false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        fragment.binding.swipeRefresh.isRefreshing = false
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        fragment.binding.recyclerView.scrollToPosition(0)
    }
}
