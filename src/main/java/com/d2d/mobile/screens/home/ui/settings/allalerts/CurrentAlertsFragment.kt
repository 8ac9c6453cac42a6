/*
 * Shows the current alerts as tabbed pages. In portrait-only builds it first has the host activity
 * show monitoring and refresh. It then sets the title, hides the header action and the extra view,
 * and links the view pager to the tab layout.
 */
package com.d2d.mobile.screens.home.ui.settings.allalerts

import app.alerts.AlertsPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.binding.viewBinding
import com.d2d.mobile.databinding.AlertsFragmentBinding
import com.mdstelehealth.provider.R
import app.common.AppUtils
import app.common.MonitoringFragment

class CurrentAlertsFragment : MonitoringFragment() {

    /**
     * Binds to the view inflated in onCreateView, so it is usable only from onViewCreated on.
     */
    private val binding by viewBinding(this, AlertsFragmentBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.alerts_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (resources.getBoolean(R.bool.portrait_only)) {
            showMonitoringInActivity(null)
            refreshActivity()
        }
        setActivityTitle(AppUtils.getLabel(requireActivity(), "all_current_alerts"))
        binding.header.actionView.visibility = View.GONE
        binding.extraView.visibility = View.GONE
        // The child manager makes the pager's page fragments belong to this fragment rather than
        // to the activity.
        val fragmentManager = childFragmentManager
        val adapter: PagerAdapter =
            AlertsPagerAdapter(requireActivity(), fragmentManager)
        binding.viewPager.adapter = adapter
        // This must follow setting the adapter, because the tabs are built from the adapter's
        // pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Only the tab strip is hidden; the pager keeps its adapter.
        if (!AppUtils.hasPatientViewPermission()) {
            binding.tabLayout.visibility = View.GONE
        }
    }
}
