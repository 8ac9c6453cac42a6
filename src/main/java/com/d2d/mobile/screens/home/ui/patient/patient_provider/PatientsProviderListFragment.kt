/*
 * Shows a searchable list of providers for one patient. The view gets localized labels, a vertical
 * list with dividers, and a view model whose query starts as the patient id from the arguments.
 * Loaded providers arrive through the view model's live data, and debounced search text arrives
 * through an Rx stream. Each result is passed to PatientsProviderListFunction together with this
 * fragment, with 1 for providers and 0 for text. The text subscription is kept in
 * compositeDisposable until the view is destroyed.
 */
package com.d2d.mobile.screens.home.ui.patient.patient_provider

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.jakewharton.rxbinding4.widget.textChanges
import com.d2d.mobile.databinding.FragmentPatientsProviderListBinding
import com.d2d.mobile.model.EmptyView
import com.mdstelehealth.provider.R
import app.common.AppUtils
import app.common.MonitoringFragment
import app.core.FeatureFlags
import java.util.concurrent.TimeUnit
import app.binding.viewBinding
import patients.ProviderListViewModel
import patients.PatientsProviderListFunction
import io.reactivex.rxjava3.disposables.CompositeDisposable

class PatientsProviderListFragment : MonitoringFragment() {
    /** The fragment's delegated properties, as the decompiled Java steps read them. */
    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(PatientsProviderListFragment::binding, PatientsProviderListFragment::viewModel)
    }


    /**
     * Cleared rather than disposed in onDestroyView, so it still accepts subscriptions when the
     * view is created again.
     */
    val compositeDisposable = CompositeDisposable()
    val binding: FragmentPatientsProviderListBinding by viewBinding(
        this,
        FragmentPatientsProviderListBinding::bind
    )
    /**
     * Built directly on first use, not through a ViewModelProvider, so each fragment instance has
     * its own.
     */
    val viewModel: ProviderListViewModel by lazy {
        ProviderListViewModel()
    }

    /**
     * Both stay empty when the arguments lack their keys.
     */
    var patientId: String = ""
    var patientName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_patients_provider_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getString with a default returns the empty string when a present key maps to null, so
        // neither field becomes null.
        arguments?.let { args ->
            if (args.containsKey("patient_id")) {
                patientId = args.getString("patient_id", "")
            }
            if (args.containsKey("patient_name")) {
                patientName = args.getString("patient_name", "")
            }
        }

        binding.emptyView = EmptyView(
            R.drawable.ic_error_placeholder,
            AppUtils.getLabel(requireActivity(), "no_records_found")
        )
        binding.edSearch.hint = AppUtils.getLabel(requireActivity(), "search")
        binding.thirdLabel.text = AppUtils.getLabel(requireActivity(), "contact_provider_behalf_patient")
        binding.firstLabel.text = AppUtils.getLabel(requireActivity(), "contact_provider_asap")
        binding.secondLabel.text = AppUtils.getLabel(requireActivity(), "this_adds_patient_to_waiting_room")


        // The list container, second label and divider are shown or hidden together by the one
        // flag.
        if (FeatureFlags.isEnabled()) {
            binding.listContainer.visibility = View.VISIBLE
            binding.secondLabel.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.listContainer.visibility = View.GONE
            binding.secondLabel.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }

        binding.firstLabel.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        val dividerDecoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        dividerDecoration.setDrawable(androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.rv_divider)!!)

        binding.recyclerView.addItemDecoration(dividerDecoration)

        // The query is set before loadProviders so that the first load already uses the patient
        // id.
        viewModel.query = patientId
        viewModel.loadProviders(false)
        binding.viewModel = viewModel
        viewModel.patientsLiveData.observe(viewLifecycleOwner) { providers ->
            PatientsProviderListFunction(this, 1)(providers)
        }

        // skipInitialValue drops the text present at subscription, so only edits trigger a search.
        val searchTrigger = binding.edSearch.textChanges().skipInitialValue()

        // Typing "abc" quickly emits only "abc", once 200 ms have passed without a further change.
        compositeDisposable.add(searchTrigger
            .debounce(200, TimeUnit.MILLISECONDS)
            .subscribe {
                // Each emitted search text narrows the loaded providers to those whose name holds it;
                // clearing the field lists them all again.
                PatientsProviderListFunction(this, 0)(it)
            })
    }

    override fun onDestroyView() {
        // Dropping the subscription here stops text events from reaching a view that no longer
        // exists.
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
