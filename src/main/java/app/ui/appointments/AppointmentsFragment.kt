/*
 * Shows a bottom sheet of services for the given provider, patient and service ids, and hands the
 * chosen service to the ValueConsumer passed in. onCreateView binds the list to
 * AppointmentsViewModel, which also serves as the binding's adapter. It then subscribes to an
 * Observable from AppointmentServicesSource: values go to ServiceResultHandler branch 0 and errors
 * to branch 1, both with the no-services label. onStart opens the sheet fully, and taps and long
 * presses both select a row.
 */
package app.ui.appointments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.RowClickAndFileCallbacks
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics.AnalyticsTracker
import app.analytics.CompletionLogger
import app.appointment.FunctionConsumer
import app.common.AppUtils
import app.databinding.NotesListBinding
import app.factory.ViewModelFactory
import app.recycler.RecyclerItemTouchListener
import app.recycler.ValueConsumer
import com.d2d.mobile.AppApplication
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mdstelehealth.provider.R
import io.reactivex.rxjava3.core.Observable

class AppointmentsFragment(private val providerId: String, private val serviceId: String, private val patientId: String, private val fragmentButtonClickListener: ValueConsumer) : BottomSheetDialogFragment(), app.recycler.RecyclerClickListener {
    internal var serviceBottomSheetBinding: NotesListBinding? = null
    internal var viewModel: AppointmentsViewModel? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Book An Appointment Service Screen Viewed")
        }
        serviceBottomSheetBinding = NotesListBinding.inflate(inflater, container, false)

        serviceBottomSheetBinding?.recycler?.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        // RecyclerItemTouchListener detects row gestures on the recycler; this fragment is passed
        // in as the click listener.
        serviceBottomSheetBinding?.recycler?.addOnItemTouchListener(RecyclerItemTouchListener(requireActivity(), serviceBottomSheetBinding?.recycler!!, RowClickAndFileCallbacks(2, this)))
        val binding = serviceBottomSheetBinding!!
        // Read before subscribing so ServiceResultHandler can show it when the result is false or
        // the stream fails.
        val message: String = AppUtils.getLabel(requireActivity(), "no_service_available")
        // The view model is scoped to this fragment and built by the factory from the hosting
        // activity.
        viewModel = ViewModelProvider(this, ViewModelFactory(requireActivity())).get(AppointmentsViewModel::class.java)
        binding.adapter = viewModel
        // Services are only loaded when a service id was given
        if (serviceId.isNotEmpty()) {
            viewModel?.let { vm ->
                Observable.create(AppointmentServicesSource(providerId, patientId, serviceId, vm)).subscribe(FunctionConsumer(
                    ServiceResultHandler(this, message, 0), 22), FunctionConsumer(ServiceResultHandler(this, message, 1), 23), CompletionLogger(8))
            }
        } else {
            // With no service id the sheet closes right after creation, though the inflated root
            // is still returned.
            dismiss()
        }
        return serviceBottomSheetBinding?.root
    }

    override fun onStart() {
        super.onStart()
        // The behavior is attached to the parent of the inflated root, so onCreateView must have
        // set the binding first.
        val bottomSheet = serviceBottomSheetBinding?.root?.parent as View
        BottomSheetBehavior.from(bottomSheet).also {
            it.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            it.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    /** A tapped service is handed to the booking step that opened the sheet, which then closes. */
    override fun onItemClick(view: View, position: Int) {
        val services = viewModel?.adapter?.items ?: return
        // Positions outside 0 until services.size are ignored, so a stale or negative index never
        // reaches the consumer.
        if (position < 0 || position >= services.size) return
        fragmentButtonClickListener.onValue(services[position])
        dismiss()
    }

    override fun onItemLongClick(position: Int) {
        onItemClick(requireView(), position)
    }

    /** After the no-services alert: the sheet has nothing to offer, so it closes. */
    fun refresh() = dismiss()

    companion object { const val DEFAULT_FLAG: Int = 0; const val stable: Int = 0 }
}
