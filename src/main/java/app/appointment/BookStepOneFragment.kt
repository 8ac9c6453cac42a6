/*
 * Drives the first booking step, in which the user picks a time zone, location, service and
 * provider and then a day on a month calendar. Choices land in an activity-scoped
 * AppointmentBookingViewModel, either directly or through onValue from the picker dialogs, and the
 * fragment observes that model to refresh its rows. Location and service must both be set before a
 * day can be taken or slots requested. A taken day is stored as epoch millis and reported to the
 * host with onValue(1). onViewCreated must run first, since it obtains the model, reads
 * availableSlots, wires the click and calendar listeners and starts the observers.
 */
package app.appointment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.fragment.app.DialogFragment
import app.common.AppUtils
import app.common.DbQueryTask
import app.common.MonitoringFragment
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import app.format.ObserverCallback
import app.location.ProviderPickerDialog
import app.providers.ProviderListViewModel
import app.recycler.ValueConsumer
import app.tasks2.TaskRunner
import app.ui.appointments.AppointmentsFragment
import app.databinding.FragmentStepOneBinding
import com.d2d.mobile.model.appointments.LocationItem
import com.d2d.mobile.model.appointments.ServiceItem
import com.d2d.mobile.model.appointments.provider.ProvidersItem
import com.d2d.mobile.screens.bottom_navigation.appointments.book.provider.ProviderActivity
import com.d2d.mobile.screens.bottom_navigation.appointments.book.timezone.TimezoneActivity
import com.mdstelehealth.provider.R
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The fragment is its own listener for clicks, dialog results, date taps and page changes, so
 * every callback below reaches the same viewModel and fields.
 */
class BookStepOneFragment : MonitoringFragment() ,
    View.OnClickListener,
    ValueConsumer,
    CalendarView.OnDateChangeListener,
    OnDayClickListener,
    OnCalendarPageChangeListener {
    /**
     * Filled once in onViewCreated from the available_slots_in_calendar query and never left null
     * or empty after that. It is passed unchanged to fetchTimeSlots.
     */
    var availableSlots: String? = null
    /**
     * Null until onViewCreated, and every use goes through ?., so calls made before then do
     * nothing.
     */
    var viewModel: AppointmentBookingViewModel? = null
    /**
     * The host activity, set in onAttach. It hears 1 each time a day is taken.
     */
    var listener: ValueConsumer? = null
    /**
     * Set only by onValue, not read back from the model. It gates the service picker in onClick.
     */
    var selectedLocation: LocationItem? = null
    var selectedProvider: ProvidersItem? = null
    /**
     * Takes picks from the dialogs this fragment hands itself to. A LocationItem goes to both
     * selectedLocation and the model, a ServiceItem only to the model, and any other value is
     * ignored.
     */
    override fun onValue(data: Any) {
        if (data is LocationItem) {
            selectedLocation = data as LocationItem?
            viewModel?.selectedLocation?.value = data as LocationItem?
        } else if (data is ServiceItem) {
            viewModel?.selectedService?.value = data as ServiceItem?
        }
    }


    // Requests the slots of the shown calendar page once a location and a service are chosen.
    fun loadAvailableDates() {
        val location = viewModel?.selectedLocation?.value
        val service = viewModel?.selectedService?.value
        // With either one missing no request is made. For example, after only a location is
        // chosen, paging the month does nothing.
        if (location == null || service == null) return
        // The month currently shown, which changes only through the calendar's page buttons.
        val pageDate = binding.cvAppointmentDate.currentPageDate
        viewModel?.fetchTimeSlots(pageDate, availableSlots)
    }

    // The provider picked in ProviderActivity comes back under "intent_provider".
    private val providerLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 0)
    )

    /**
     * The host must implement ValueConsumer. Otherwise the failed cast is logged and rethrown as a
     * new ClassCastException naming the activity, so the fragment cannot attach elsewhere.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as ValueConsumer
        } catch (e: ClassCastException) {
            AppUtils.logException(e)
            throw ClassCastException((context as Activity).localClassName + " must implement OnButtonClickListener")
        }
    }

    /**
     * Dispatches on the view id. A null view or an id not matched below does nothing.
     */
    override fun onClick(view: View?) {
       val id = view?.id
        if(id != null && id== R.id.tvTimezone){
        val intent = Intent(requireActivity(), TimezoneActivity::class.java)
        timezoneLauncher.launch(intent)
        }else   if(id != null && id== R.id.tvLocation){
            // Offline, the tap on tvLocation is ignored with no message.
            if(AppUtils.isNetworkAvailable(activity)) {
                // The chosen provider's id as a string, or "" when no provider has been chosen
                // yet.
                val patientId =
                    if (viewModel?.selectedProvider?.value != null) viewModel?.selectedProvider?.value!!.id.toString() else ""
                val providerDialog =
                    ProviderPickerDialog(patientId, this)
                providerDialog.show(childFragmentManager, providerDialog.tag)
            }
        } else if(id != null && id== R.id.tvServiceType){
            val patientId = viewModel?.patientId
            // The service list depends on the location, so without one only the error_service
            // toast is shown.
            if (selectedLocation != null) {
                val pId = if (viewModel?.selectedProvider?.value != null) viewModel?.selectedProvider?.value!!.id.toString() else ""
                // If the model has no patientId, nothing is shown.
                if (patientId != null) {
                    val dialog: DialogFragment = AppointmentsFragment(
                        pId, selectedLocation!!.id
                            .toString(), patientId.toString(), this
                    )
                    dialog.show(
                        childFragmentManager,
                        dialog.tag
                    )
                }
            } else {
                Toast.makeText(requireActivity(), AppUtils.getLabel(requireActivity(), "error_service"), Toast.LENGTH_LONG)
                    .show()
            }
        }else if (id != null && id==R.id.tvServiceProvider) {
            when {
                // The provider screen is only opened once a service exists, and the error_provider
                // toast appears otherwise.
                viewModel?.selectedService?.value == null -> {
                    Toast.makeText(requireActivity(), AppUtils.getLabel(requireActivity(), "error_provider"), Toast.LENGTH_LONG)
                        .show()
                }
                else -> {
                    val intent = Intent(requireActivity(), ProviderActivity::class.java)
                    intent.putExtra("intent_is_from_book_appointment", true)
                    intent.putExtra(
                        "patient_id",
                        viewModel?.patientId?.toString()
                    )
                    // The service and location ids are sent only when selectedDate is true.
                    // Otherwise ProviderActivity receives just the flag and patient_id.
                    if (viewModel?.selectedDate?.value == true) {
                        intent.putExtra(
                            "intent_service_id",
                            viewModel?.selectedService?.value?.id?.toString()
                        )
                    }
                    if (viewModel?.selectedDate?.value == true) {
                        intent.putExtra(
                            "intent_location_id",
                            viewModel?.selectedLocation?.value?.id?.toString()
                        )
                    }
                    // The launcher was registered as a property, before the fragment reached
                    // CREATED, as AndroidX requires for result launchers.
                    providerLauncher.launch(intent)
                }
            }
        }
    }

    // The zone picked in TimezoneActivity comes back under "timezone".
    val timezoneLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this, 1)
    )

    /**
     * Only inflates the layout. Views are looked up through binding from onViewCreated on.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_step_one, parent, false)
    }

    override fun onSelectedDayChange(
        calendarView: CalendarView,
        i: Int,
        i1: Int,
        i2: Int
    ) {
        // Location is checked before service, so with neither chosen only the select_location
        // toast appears.
        if(viewModel?.selectedLocation?.value == null){
            Toast.makeText(requireActivity(), AppUtils.getLabel(requireActivity(), "select_location"), Toast.LENGTH_LONG).show()

        }else if(viewModel?.selectedService?.value == null){
            Toast.makeText(requireActivity(), AppUtils.getLabel(requireActivity(), "select_service"), Toast.LENGTH_LONG).show()

        }else{
            val calendar = Calendar.getInstance(Locale.getDefault())
            // Kotlin's indexed assignment calls Calendar.set(year, month, dayOfMonth) with the
            // zero-based month from CalendarView. Hour and minute keep the current time, so the
            // stored millis carry today's clock time.
            calendar[i, i1] = i2
            viewModel?.selectedDateMillis?.value = calendar.timeInMillis
            // The host is told that a day was taken, using the same value as onDayClick.
            listener?.onValue(1)
        }
    }

    // A tap on a day of the month grid picks that day the same way as the platform calendar.
    override fun onDayClick(eventDay: EventDay) {
        if (viewModel?.selectedLocation?.value == null) {
            Toast.makeText(requireActivity(), AppUtils.getLabel(requireActivity(), "select_location"), Toast.LENGTH_LONG).show()
        } else if (viewModel?.selectedService?.value == null) {
            Toast.makeText(requireActivity(), AppUtils.getLabel(requireActivity(), "select_service"), Toast.LENGTH_LONG).show()
        } else {
            // The tapped day's own Calendar is stored as is, with no rebuilding from fields.
            viewModel?.selectedDateMillis?.value = eventDay.calendar.timeInMillis
            listener?.onValue(1)
        }
    }

    // The month page changed through the forward or back button: its slots are requested.
    override fun onChange() {
        loadAvailableDates()
    }

    val binding by app.binding.viewBinding(this, StepOneBinder)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // In right-to-left layouts the three upper rows show the left arrow at the start. The
        // provider row keeps its arrow in the end slot in both directions.
        if (AppUtils.isRtlLayout(requireActivity())) {
            binding.tvLocation.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_left_arrow, 0, 0, 0)
            binding.tvServiceType.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_left_arrow, 0, 0, 0)
            binding.tvTimezone.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_left_arrow, 0, 0, 0)
            binding.tvServiceProvider.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_left_arrow, 0)
        } else {
            binding.tvLocation.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_arrow, 0)
            binding.tvServiceType.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_arrow, 0)
            binding.tvTimezone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_arrow, 0)
            binding.tvServiceProvider.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.right_arrow, 0)
        }
        // Scoped to the activity, so every fragment of this activity shares the same model and its
        // chosen values.
        viewModel = androidx.lifecycle.ViewModelProvider(requireActivity()).get(AppointmentBookingViewModel::class.java)
        val providerListViewModel = androidx.lifecycle.ViewModelProvider(requireActivity()).get(ProviderListViewModel::class.java)
        try {
            val dbQueryTask: DbQueryTask = DbQueryTask(
                "available_slots_in_calendar", 0
            )
            // A fresh single-thread executor is created on every onViewCreated and is shut down
            // once the query returns.
            val executorService: ExecutorService = Executors.newSingleThreadExecutor()
            try {
                // get() blocks the calling thread until the query returns its String.
                availableSlots = executorService
                    .submit(dbQueryTask).get() as String?
            } finally {
                executorService.shutdown()
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
            // Any failure in the query leaves availableSlots null, so the default below applies.
            availableSlots = null
        }
        // Both null and "" fall back to the string "2".
        if (availableSlots == null || availableSlots!!.isEmpty()) {
            availableSlots =
                2.toString()
        }

        binding.tvTimezone.hint = AppUtils.getLabel(requireActivity(), "select_timezone")
        binding.tvTimezoneTitle.text = AppUtils.getLabel(requireActivity(), "timezone")
        binding.tvLocationTitle.text = AppUtils.getLabel(requireActivity(), "location")
        binding.tvLocation.hint = AppUtils.getLabel(requireActivity(), "select_location")
        binding.tvServiceTitle.text = AppUtils.getLabel(requireActivity(), "service")
        binding.tvServiceType.hint = AppUtils.getLabel(requireActivity(), "select_service")
        binding.tvServiceProviderTitle.text = AppUtils.getLabel(requireActivity(), "provider")
        binding.tvServiceProvider.hint = AppUtils.getLabel(requireActivity(), "select_provider")
        val calendar = Calendar.getInstance()
        // The minimum date is one day before now, and the calendar opens on today.
        calendar.add(Calendar.DATE, -1)
        binding.cvAppointmentDate.setMinimumDate(calendar)
        binding.cvAppointmentDate.setDate(Calendar.getInstance())
        // With swiping off, the month changes only through the two buttons, and both route to
        // onChange.
        binding.cvAppointmentDate.setSwipeEnabled(false)
        binding.cvAppointmentDate.setOnDayClickListener(this)
        binding.cvAppointmentDate.setPreviousButtonImage(
            androidx.core.content.ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_arrow_back_appointment
            )
        )
        binding.cvAppointmentDate.setForwardButtonImage(
            androidx.core.content.ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.ic_arrow_forward_appointment
            )
        )
        binding.cvAppointmentDate.setOnForwardPageChangeListener(this)
        binding.cvAppointmentDate.setOnPreviousPageChangeListener(this)
        binding.tvTimezone.setOnClickListener(this)
        binding.tvLocation.setOnClickListener(this)
        binding.tvServiceType.setOnClickListener(this)
        binding.tvServiceProvider.setOnClickListener(this)
        viewModel?.let {
            // Each onViewCreated starts a new thread for TaskRunner with the shared model.
            val thread = Thread(TaskRunner(10, it))
            thread.start()
        }

        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is added again the next time the view is created.
        viewModel?.selectedLocation?.observe(viewLifecycleOwner, ObserverCallback(StepOneObserver(this, 0), 6))
        viewModel?.selectedService?.observe(viewLifecycleOwner, ObserverCallback(StepOneObserver(this, 1), 6))
        viewModel?.selectedTimeSlotId?.observe(viewLifecycleOwner) {
            // The zone is shown without its "US/" prefix, so "US/Central" reads "Central". A null
            // id clears the text.
            binding.tvTimezone.text = it?.removePrefix("US/")
        }
        val defaultTZId: String = TimeZone.getDefault().id
        val tz = requireActivity().resources.getStringArray(R.array.timezoneArray).toList()
        // A device zone that is not listed in timezoneArray is replaced by "US/Central". A listed
        // zone is kept as the selection.
        if(!tz.contains(defaultTZId)){
            viewModel?.selectedTimeSlotId?.value = "US/Central"
        }else {
            viewModel?.selectedTimeSlotId?.value = defaultTZId
        }
        viewModel?.times?.observe(viewLifecycleOwner, ObserverCallback(StepOneObserver(this, 3), 6))
        viewModel?.services?.observe(viewLifecycleOwner, ObserverCallback(StepOneObserver(this, 4), 6))
        viewModel?.selectedDate?.observe(viewLifecycleOwner, ObserverCallback(StepOneObserver(this, 5), 6))
        // The provider row shows the first name and is enabled only when that name is non-empty. A
        // null provider or a null name disables both the row and its title, and StepOneObserver
        // with code 6 then receives the same value.
        viewModel?.selectedProvider?.observe(viewLifecycleOwner) {
                binding.tvServiceProvider.text = it?.firstName
                binding.tvServiceProvider.isEnabled = it?.firstName?.isEmpty()?.not() ?: false
                binding.tvServiceProviderTitle.isEnabled = it?.firstName?.isEmpty()?.not() ?: false
                StepOneObserver(this, 6).invoke(it)
        }

    }
}
