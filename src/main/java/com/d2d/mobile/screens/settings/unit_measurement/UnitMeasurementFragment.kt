/*
 * Shows a vertical, selectable list of measurement units. onViewCreated sets the screen title,
 * builds a view model scoped to this fragment and sets up the list, then runs unitMeasurement().
 * Whether that call succeeds or fails, observeUnits() then fetches the unit list and installs a
 * UnitMeasurementAdapter2 with this fragment as its selection listener. Every subscription goes
 * into `disposables`, which is cleared when the view is destroyed.
 */
package com.d2d.mobile.screens.settings.unit_measurement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.AnalyticsTracker
import app.common.AppUtils
import app.common.MonitoringFragment
import app.binding.viewBinding
import com.d2d.mobile.AppApplication
import com.d2d.mobile.databinding.FragmentUnitMeasurementBinding
import com.mdstelehealth.provider.R
import app.factory.ViewModelFactory
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.recycler.UnitMeasurementSelectListener
import ui.unitmeasurement.UnitMeasurementAdapter2
import ui.unitmeasurement.UnitMeasurementAdapter
import com.d2d.mobile.model.unit_measurement.UnitMeasurementItem
import ui.unitmeasurement.UnitMeasurementViewModel
import ui.unitmeasurement.getUnitMeasurementList
import ui.unitmeasurement.unitMeasurement

import java.util.ArrayList

class UnitMeasurementFragment: MonitoringFragment(),
    UnitMeasurementSelectListener {

    @JvmField var viewModel: UnitMeasurementViewModel? = null
    @JvmField var dataSource: UnitMeasurementAdapter2?=null
    /**
     * Holds the last list delivered by getUnitMeasurementList; it stays untyped here and is read
     * as a typed list through unitList, so anything stored here must hold only UnitMeasurementItem
     * values.
     */
    @JvmField
    var items: ArrayList<*>?=null
    val binding by viewBinding(this, FragmentUnitMeasurementBinding::bind)

    /** Names the shared screen task (app.home.TaskRunnable 22) uses: the loaded units and their list adapter. */
    @Suppress("UNCHECKED_CAST")
    val unitList: ArrayList<UnitMeasurementItem>?
        get() = items as ArrayList<UnitMeasurementItem>?
    var adapter: UnitMeasurementAdapter? = null
    /**
     * clear() in onDestroyView disposes the subscriptions but keeps the container usable, so a
     * recreated view can add new ones.
     */
    @JvmField val disposables = CompositeDisposable()

    /**
     * Called by app.ui's UnitMeasurementRunnable (mode 1) once a unit is picked and the list redrawn,
     * right before the choice is sent: the progress overlay shows until its save callbacks
     * (UnitMeasurementCallback 3/4) hide it.
     */
    fun refresh() {
        showProgressDialog()
    }

    // Loads the unit list and hands it to the adapter.
    fun observeUnits() {
        // Each emission builds a new adapter and replaces the one on the list, so the list always
        // shows the latest units; errors are only logged and leave the current adapter in place.
        viewModel?.getUnitMeasurementList()?.subscribe({ units ->
            items = units
            // Passing `this` makes this fragment the UnitMeasurementSelectListener for row picks.
            dataSource = UnitMeasurementAdapter2(requireActivity(), units, this)
            binding.rvUnitMeasurement.adapter = dataSource
        }){
            AppUtils.logThrowable(it)
        }?.let { disposables.add(it) }
    }


    // The unit list is a vertical list.
    private fun setUpViews() {
        binding.rvUnitMeasurement.layoutManager = LinearLayoutManager(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The analytics event is sent only when AppApplication.domainHelper is non-null.
        AppApplication.domainHelper?.let {
            AnalyticsTracker.validateEvent("Unit Measurements Screen Viewed")
        }
    }

    override  fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_unit_measurement, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (resources.getBoolean(R.bool.portrait_only)){
            showMonitoringInActivity(null)
            enableActivityFlag()
        }

        setActivityTitle(AppUtils.getLabel(requireActivity(), "unit_measurement"))

        // The factory gets the hosting activity, and the view model is keyed to this fragment, so
        // it outlives a view recreation.
        viewModel = ViewModelProvider(this, ViewModelFactory(activity))[UnitMeasurementViewModel::class.java]

        // The layout manager is set before any adapter arrives from observeUnits.
        setUpViews()

            // Both the success and the error branch call observeUnits(), so the list loads even
            // when unitMeasurement() fails; the unit list is only requested after that call
            // finishes.
            viewModel?.unitMeasurement()?.subscribe({
                observeUnits()
            }) {
                observeUnits()
            }?.let { disposables.add(it) }
    }

    override fun onDestroyView() {
        // Clearing first stops pending callbacks from touching `binding` after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }
}
