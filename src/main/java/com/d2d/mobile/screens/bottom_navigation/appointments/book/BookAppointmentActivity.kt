/*
 * Runs a step-by-step appointment booking flow: a pager of booking steps, with cards above it for
 * the patient and provider taken from intent extras. Patient and provider are held both in fields
 * and in an activity-scoped AppointmentBookingViewModel, which setupViewModel creates on first use
 * and then refreshes. Each onValue call moves the pager one step forward, and back moves it one
 * step back until the first page. onProviderResult writes a newly picked provider into the card
 * and the view model.
 */
package com.d2d.mobile.screens.bottom_navigation.appointments.book

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.appointment.AppointmentBookingViewModel
import app.appointment.BookingNavigationListener
import app.appointment.BookingOptionListener
import app.appointment.BookingPagerAdapter
import app.appointment.BookingResultListener
import app.common.AppUtils

import app.common.ProviderBaseActivity
import app.databinding.ActivityBookAppointmentBinding
import app.format.UrlUtils

import app.recycler.ValueConsumer
import com.bumptech.glide.Glide
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.Patient
import com.d2d.mobile.model.appointments.provider.ProvidersItem
import com.mdstelehealth.provider.R

class BookAppointmentActivity : ProviderBaseActivity(), ValueConsumer {

    val binding: ActivityBookAppointmentBinding by lazy(mode = LazyThreadSafetyMode.NONE) { ActivityBookAppointmentBinding.inflate(layoutInflater) }

    /**
     * Null means no specific provider; bindDefaults shows the "any_provider" label for that case.
     */
    var provider: ProvidersItem? = null
    @JvmField
    var patient: Patient? = null
    @JvmField
    var pagerAdapter: BookingPagerAdapter? = null
    @JvmField
    var viewModel: AppointmentBookingViewModel? = null
    /**
     * Both launchers are registered as field initializers, because registerForActivityResult has
     * to be called before the activity reaches STARTED.
     */
    @JvmField
    val providerPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        BookingResultListener(this, 0)
    )

    @JvmField
    val servicePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        BookingResultListener(this, 1)
    )

    /**
     * The value is ignored; every call advances exactly one page, and any exception is logged
     * instead of thrown.
     */
    override fun onValue(data: Any) {
        try {
            binding.pager.currentItem = binding.pager.currentItem + 1
        } catch (e: Exception) {
            AppUtils.logException(e)
        }
    }

    /**
     * On a later page, back returns to the previous step instead of closing; only on page 0 does
     * it fall through to the default handling.
     */
    override fun onBackPressed() {
        if (binding.pager.currentItem != 0) {
            binding.pager.currentItem = binding.pager.currentItem - 1
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The analytics event is sent only when AppApplication.domainHelper is set.
        if (AppApplication.domainHelper != null) {
            AnalyticsTracker.validateEvent("Book An Appointment Screen Viewed")
        }

        setToolbar()
        setTitleText(titleID = AppUtils.getLabel(this, "book_an_oppointment"))
        displayBack()

        binding.byServiceButton.text = AppUtils.getLabel(this, "by_service")
        binding.byProviderButton.text = AppUtils.getLabel(this, "by_provider")
        binding.patientLabel.text = AppUtils.getLabel(this, "patient")
        binding.providerLabel.text = AppUtils.getLabel(this, "provider")

        // The default is set before the listener is attached on the last line of onCreate, so this
        // initial check does not reach BookingOptionListener.
        binding.byProviderButton.isChecked = true

        try {
            if (intent.extras != null && intent.hasExtra("intent_patient")) {
                patient = intent?.extras!!["intent_patient"] as Patient
                // The patient card stays hidden when the screen is opened from patient detail, but
                // the patient is still kept.
                if (!intent.hasExtra("intent_from_patient_detail")) {
                    binding.patientCard.visibility = View.VISIBLE
                    bindPatientInfo()
                }
                // On first creation viewModel is still null here, so this does nothing;
                // setupViewModel below copies the patient in instead.
                viewModel?.patient = patient
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            // The card always starts with the default "any provider" content. bindProviderInfo
            // overwrites it only if a provider extra exists.
            binding.providerCard.visibility = View.VISIBLE
            bindDefaults()
            setupViewModel()

            if (intent.extras != null && intent.hasExtra("intent_provider")) {
                provider = intent?.extras!!["intent_provider"] as ProvidersItem
                binding.providerCard.visibility = View.VISIBLE
                bindProviderInfo()
                // The second call pushes the provider from the extra into selectedProvider; the
                // first call set it to null.
                setupViewModel()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // The adapter is assigned here, after setupViewModel. The selectedDate observer only fires
        // once the activity is started, so its pagerAdapter!! is already set by then.
        pagerAdapter = BookingPagerAdapter(this, supportFragmentManager, lifecycle)
        binding.pager.adapter = pagerAdapter
        binding.pager.offscreenPageLimit = 3

        binding.providerCard.setOnClickListener(BookingNavigationListener(this, 0))
        binding.patientCard.setOnClickListener(BookingNavigationListener(this, 1))

        binding.filterGroup.setOnCheckedChangeListener(BookingOptionListener(this, 0))
    }

    fun bindDefaults() {
        binding.providerNameText.text = AppUtils.getLabel(this, "any_provider")
        binding.providerLabel.text = AppUtils.getLabel(this, "provider")
        binding.specialtiesText.text = ""
        Glide.with(this)
            .load(R.drawable.temp_placeholder)
            .placeholder(R.drawable.temp_placeholder)
            .fallback(R.drawable.temp_placeholder)
            .error(R.drawable.temp_placeholder)
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
            .into(binding.providerPhoto)
    }

    fun bindPatientInfo() {
        binding.patientNameText.text = patient?.fullName
        binding.patientIdText.text = patient?.patientId
        if (patient?.photo != null) {
            Glide.with(this)
                .load(UrlUtils.ensureAbsoluteUrl(patient?.photo!!))
                .placeholder(R.drawable.temp_placeholder)
                .fallback(R.drawable.temp_placeholder)
                .error(R.drawable.temp_placeholder)
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .into(binding.patientPhoto)
        }
    }

    fun bindProviderInfo() {
        binding.providerNameText.text = provider?.nameWithTitle
        try {
            if (!provider?.specialtiesNames.isNullOrEmpty()) {
                // Any specialty text that contains "null" hides the whole line, e.g. "Cardiology,
                // null".
                if (!provider?.specialtiesNames?.contains("null")!!) {
                    binding.specialtiesText.visibility = View.VISIBLE
                    binding.specialtiesText.text = provider?.specialtiesNames
                } else {
                    binding.specialtiesText.visibility = View.GONE
                }
            } else {
                binding.specialtiesText.visibility = View.GONE
            }
        } catch (ignore: Exception) {
            binding.specialtiesText.visibility = View.GONE
        }
        // Without a photo URL the view keeps whatever image it already shows, such as the default
        // placeholder.
        if (provider?.photo != null) {
            Glide.with(this)
                .load(UrlUtils.ensureAbsoluteUrl(provider?.photo!!))
                .placeholder(R.drawable.temp_placeholder)
                .fallback(R.drawable.temp_placeholder)
                .error(R.drawable.temp_placeholder)
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .into(binding.providerPhoto)
        }
    }

    fun setupViewModel() {
        // ViewModelProvider(this) returns the same activity-scoped instance on repeated calls, so
        // this only caches it.
        if (viewModel == null) {
            viewModel = ViewModelProvider(this).get(AppointmentBookingViewModel::class.java)
        }
        // This is always written, so a null provider clears any earlier selection.
        viewModel?.selectedProvider?.setValue(provider)
        // Only a non-null patient is written, so an existing patient in the view model is never
        // cleared here.
        if (patient != null) {
            viewModel?.patient = patient
        }
        viewModel?.selectedDate?.observe(this, Observer<Any> { value ->
            if (value is List<*>) {
                pagerAdapter!!.notifyDataSetChanged()
            }
        })
    }

    companion object {
        const val INITIAL_VALUE = 0
        @JvmStatic
        fun onProviderResult(activity: BookAppointmentActivity, result: ActivityResult) {
            val intent = result.data
            // The result must carry a ProvidersItem under "intent_provider"; a missing intent or
            // extra makes this cast throw.
            activity.provider = intent?.extras?.getSerializable("intent_provider") as ProvidersItem
            activity.bindProviderInfo()
            // The card is rebound first, then the view model receives the same object that the
            // field now holds.
            activity.viewModel?.selectedProvider?.value = activity.provider
        }
    }
}
