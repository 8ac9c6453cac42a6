/*
 * Shows the time-slot step of appointment booking, backed by an AppointmentBookingViewModel taken
 * from the host activity. In onViewCreated it fetches that model, binds it into the layout and
 * registers TimeSlotObserver instances with indexes 0 to 4 on the model's LiveData, so changes
 * update labels and the slot list. Taps on the list reach onItemClick, which toggles the adapter's
 * selection and writes the chosen slot into the model. validateSelection picks the empty-view
 * message and runs on resume and after each date change. The host activity must implement
 * ValueConsumer, which onAttach checks.
 */
package app.appointment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.common.AppUtils
import app.databinding.FragmentStepTwoBinding

import app.format.ObserverCallback
import app.logging.Logger2
import app.recycler.RecyclerClickListener
import app.recycler.RecyclerItemTouchListener
import app.recycler.ValueConsumer
import app.binding.viewBinding
import com.d2d.mobile.AppApplication
import com.mdstelehealth.provider.R

class TimeSlotFragment : Fragment(), RecyclerClickListener {

    /**
     * Built by the viewBinding delegate with StepTwoBinder, which binds the fragment's view to the
     * step-two layout.
     */
    internal val binding: FragmentStepTwoBinding
            by viewBinding(this, StepTwoBinder)
    /**
     * Null until onViewCreated assigns it, so every access uses safe calls.
     */
    internal var viewModel: AppointmentBookingViewModel? = null
    /**
     * Taken from the host context in onAttach, and told 2 when a slot becomes selected.
     */
    var listener: ValueConsumer? = null

    /**
     * With both location and service chosen, this asks for a date if none is set and otherwise
     * hides the empty view. If either is missing, it shows the no-service message. A null
     * viewModel counts as missing.
     */
    fun validateSelection() {
        if (viewModel?.selectedLocation?.value != null &&
            viewModel?.selectedService?.value != null
        ) {
            if (viewModel?.selectedDateMillis?.value == null) {
                binding.tvEmptyView.visibility =
                    View.VISIBLE
                binding.tvEmptyView.text = AppUtils.getLabel(
                    requireActivity(),
                    "error_select_date"
                )
                return
            }
            // All three choices are present, so the empty view hides.
            binding.tvEmptyView.visibility = View.GONE
        } else {
            binding.tvEmptyView.visibility = View.VISIBLE
            binding.tvEmptyView.text = AppUtils.getLabel(
                requireActivity(),
                "no_service_selection"
            )
        }
    }

    /**
     * A tap on the selected slot clears it and sets selectedTimeSlot to null without telling the
     * listener. A tap on another slot marks it, reports 2 to the listener and stores
     * timeSlots[position] in the view model.
     */
    override fun onItemClick(view: View, position: Int) {
        try {
            if (viewModel?.adapter != null) {
                var deselected = false
                try {
                    viewModel?.adapter?.apply {
                        // Toggle the tapped slot and clear the previously selected one
                        if (selectedStates.get(position, false)) {
                            selectedStates.delete(position)
                            deselected = true
                        } else {
                            // selectedIndex still holds the previous tap, so this unmarks that
                            // slot before marking the new position.
                            selectedStates.put(selectedIndex, false)
                            selectedStates.put(position, true)
                        }

                        // Updated on deselect too, so the next tap elsewhere writes false for this
                        // already-deleted position.
                        selectedIndex = position
                        notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    AppUtils.logException(e)
                }
                // Deselection stops here, so the listener hears nothing and no slot is read.
                if (deselected) {
                    viewModel?.selectedTimeSlot?.value = null
                    return
                }
                listener?.onValue(2)
                // Any exception here, such as a position outside timeSlots, is logged by the outer
                // catch instead of ending the tap handling with a crash.
                viewModel?.selectedTimeSlot?.value =
                    viewModel?.adapter?.timeSlots!!.get(position)
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    override fun onItemLongClick(position: Int) {
        Logger2.logError("onItemLongClick", false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not a ValueConsumer is rethrown as a ClassCastException naming the
        // activity. The second cast expects the context to be an Activity.
        try {
            listener = context as ValueConsumer
        } catch (e: ClassCastException) {
            AppUtils.logException(e)
            throw ClassCastException((context as Activity).localClassName + " must implement OnButtonClickListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The analytics event is sent only when domainHelper is set.
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Book An Appointment Time Slot Screen Viewed")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_step_two, container, false)
    }


    override fun onResume() {
        super.onResume()
        // Re-evaluates the empty-view message each time the fragment returns to the foreground.
        validateSelection()
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        // The model is scoped to the activity, so fragments that ask the same activity get the
        // same instance and selections.
        viewModel = androidx.lifecycle.ViewModelProvider(requireActivity()).get(AppointmentBookingViewModel::class.java)
        binding.setViewModel(viewModel)
        // Each index picks a branch in TimeSlotObserver: 0 is the timezone, 1 the location, 2 the
        // service, 3 the date, and 4 falls to the else branch. Observers are bound to
        // viewLifecycleOwner, so they stop with the view.
        viewModel?.selectedTimeSlotId?.observe(
            viewLifecycleOwner,
            ObserverCallback(TimeSlotObserver(this, 0), 6)
        )

        viewModel?.selectedLocation?.observe(
            viewLifecycleOwner,
            ObserverCallback(TimeSlotObserver(this, 1), 6)
        )

        viewModel?.selectedService?.observe(
            viewLifecycleOwner,
            ObserverCallback(TimeSlotObserver(this, 2), 6)
        )
        viewModel?.selectedDateMillis?.observe(
            viewLifecycleOwner,
            ObserverCallback(TimeSlotObserver(this, 3), 6)
        )
        viewModel?.dates?.observe(
            viewLifecycleOwner,
            ObserverCallback(TimeSlotObserver(this, 4), 6)
        )


        // Registers this fragment as the RecyclerClickListener for touch events on the slot list.
        binding.recyclerView.apply {
            setNestedScrollingEnabled(false)
            addOnItemTouchListener(
                RecyclerItemTouchListener(
                    requireActivity(),
                    binding.recyclerView,
                    this@TimeSlotFragment
                )
            )
        }
        // Section titles come from AppUtils.getLabel by key.
        binding.tvLocationTitle.text = AppUtils.getLabel(
            requireActivity(),
            "location"
        )
        binding.tvServiceTitle.text = AppUtils.getLabel(
            requireActivity(),
            "service"
        )
    }

    companion object
}
