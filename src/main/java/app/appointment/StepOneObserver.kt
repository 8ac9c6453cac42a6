/*
 * Reacts to value changes on BookStepOneFragment's booking view model and updates the fragment's
 * views and follow-up view model state. The index fixed at construction selects which value an
 * instance handles and how the untyped value is cast. Index 0 handles a chosen location, 1 a
 * service, 2 a timezone, 3 per-day slot counts, 4 a loading counter, 5 the provider row's
 * visibility, and any other index a provider. Several branches read the view model's selectedDate
 * flag to choose between loading providers first and fetching time slots for the calendar page
 * directly.
 */
package app.appointment

import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.common.AppUtils
import app.logging.Logger2
import app.format.DateFormats
import app.util.IdConverter
import app.ui.appointments.AppointmentsFragment
import com.applandeo.materialcalendarview.EventDay
import com.d2d.mobile.model.appointments.LocationItem
import com.d2d.mobile.model.appointments.ServiceItem
import com.d2d.mobile.model.appointments.provider.ProvidersItem
import com.mdstelehealth.provider.R
import java.util.Calendar

/** Observes the booking view model's values on BookStepOneFragment; [index] selects which value. */
class StepOneObserver(val fragment: BookStepOneFragment, val index: Int) : (Any?) -> Unit {

    /**
     * Each branch casts value to its own type, so an instance must only be attached to the
     * matching observable; a value of another type makes the cast throw.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val location = value as LocationItem?
                if (location != null) {
                    fragment.selectedLocation = location
                    if (location.title != null) {
                        fragment.binding.tvLocation.text = location.title
                    }
                    val id = location.id
                    if (id != null) {
                        val locationId = id.toInt()
                        if (fragment.viewModel?.selectedService != null) {
                            // The previous service is cleared, so a new one has to be picked for
                            // this location.
                            fragment.viewModel?.selectedService?.value = null
                        }
                        var providerId = ""
                        // When selectedDate is true, the provider is reset to be chosen later;
                        // otherwise a current provider's id is passed on to the picker, or else an
                        // empty string.
                        if (fragment.viewModel?.selectedDate?.value == true) {
                            fragment.viewModel?.selectedProvider?.value = null
                            fragment.binding.tvServiceProvider.text = ""
                        } else if (fragment.viewModel?.selectedProvider?.value != null) {
                            providerId = fragment.viewModel?.selectedProvider?.value!!.id.toString()
                        }
                        // The location id goes through toInt and back to a string, so leading
                        // zeros or signs are normalised.
                        // The services of the new location are offered in the service picker.
                        val patientId = fragment.viewModel?.patientId
                        if (patientId != null) {
                            // The picker dialog receives the provider id (possibly empty), the
                            // location id and the patient id as strings; with no patient id, no
                            // picker is shown.
                            val dialog = AppointmentsFragment(providerId, locationId.toString(), patientId.toString(), fragment)
                            dialog.show(fragment.childFragmentManager, dialog.tag)
                        }
                    }
                }
            }
            1 -> {
                val service = value as ServiceItem?
                if (service != null) {
                    if (service.serviceTitle != null) {
                        fragment.binding.tvServiceType.text = service.serviceTitle
                        try {
                            // With selectedDate true, providers are loaded and the label shows the
                            // any-provider text; otherwise slots for the calendar's visible page
                            // are fetched right away, using the fragment's availableSlots mode.
                            if (fragment.viewModel?.selectedDate?.value == true) {
                                fragment.viewModel?.loadProviders()
                                fragment.binding.tvServiceProvider.text =
                                    AppUtils.getLabel(fragment.requireActivity(), "any_provider")
                            } else {
                                val currentPageDate = fragment.binding.cvAppointmentDate.currentPageDate
                                fragment.viewModel?.fetchTimeSlots(currentPageDate, fragment.availableSlots)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // A null service clears its label and removes every calendar marker.
                    fragment.binding.tvServiceType.text = ""
                    fragment.binding.cvAppointmentDate.setEvents(ArrayList())
                }
            }
            2 -> {
                val timezone = value as String?
                if (timezone != null) {
                    fragment.binding.tvTimezone.text = timezone
                } else {
                    fragment.binding.tvTimezone.text = ""
                }
            }
            3 -> {
                val slotCounts = value as HashMap<*, *>?
                if (slotCounts != null) {
                    try {
                        // availableSlots acts as a display mode: null, empty or 0 draws no
                        // markers, 1 draws a text bitmap per day, 2 a coloured dot, and any other
                        // value builds nothing.
                        if (!fragment.availableSlots.isNullOrEmpty()) {
                            if (IdConverter.toInt(fragment.availableSlots!!) != 0) {
                                val events = ArrayList<EventDay>()
                                for (entry in slotCounts.entries) {
                                    // Keys are date strings turned into millis by
                                    // AppUtils.parseDateToMillis; a non-String key or non-Number
                                    // count throws and is logged by the catch below.
                                    val key = entry.key as String
                                    val count = (entry.value as Number).toInt()
                                    val day = Calendar.getInstance()
                                    day.timeInMillis = AppUtils.parseDateToMillis(key)
                                    // Mode 1 shows the slot count as text, mode 2 a coloured dot.
                                    if (IdConverter.toInt(fragment.availableSlots!!) == 1) {
                                        // A count of 1 uses the "slot" label and any other count,
                                        // including 0, uses the "slots" label; the background is
                                        // red only for 0 and green otherwise.
                                        val label = if (count == 1) {
                                            "$count " + AppUtils.getLabel(fragment.requireActivity(), "slot")
                                        } else {
                                            "$count " + AppUtils.getLabel(fragment.requireActivity(), "slots")
                                        }
                                        val color = if (count == 0) R.color.color_red_with_alpha
                                        else R.color.color_transparent_green
                                        val drawable: BitmapDrawable = AppUtils.createTextBitmapDrawable(
                                            fragment.requireActivity(), label, Typeface.DEFAULT_BOLD, color
                                        )
                                        events.add(EventDay(day, drawable))
                                        continue
                                    }
                                    if (IdConverter.toInt(fragment.availableSlots!!) == 2) {
                                        val dot = if (count == 0) R.drawable.bg_circle_red_small
                                        else R.drawable.bg_circle_green_small
                                        events.add(EventDay(day, dot))
                                    }
                                }
                                // With an empty map or an unknown mode no events are built, and
                                // the calendar keeps its current markers.
                                if (events.isNotEmpty()) {
                                    fragment.binding.cvAppointmentDate.setEvents(events)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger2.logError("getTotalTimeSlots error: ", e, false)
                        AppUtils.logException(e)
                    }
                }
            }
            4 -> {
                val loadingCount = value as Int?
                if (loadingCount == null || loadingCount != 0) {
                    fragment.showProgressDialog()
                } else {
                    fragment.hideProgressDialog()
                }
            }
            5 -> {
                // A null value makes this cast throw; the row and its divider change visibility
                // together, and GONE removes them from layout.
                val visible = value as Boolean
                if (visible) {
                    fragment.binding.llServiceProvider.visibility = View.VISIBLE
                    fragment.binding.viewServiceProvider.visibility = View.VISIBLE
                } else {
                    fragment.binding.llServiceProvider.visibility = View.GONE
                    fragment.binding.viewServiceProvider.visibility = View.GONE
                }
            }
            else -> {
                val provider = value as ProvidersItem?
                if (fragment.viewModel?.selectedDate?.value == true) {
                    if (fragment.viewModel?.selectedService?.value != null) {
                        if (fragment.viewModel?.selectedLocation?.value != null) {
                            if (provider != null) {
                                fragment.binding.tvServiceProvider.text = provider.nameWithTitle
                            } else {
                                // A null provider stands for any provider and still leads to the
                                // slot fetch below.
                                fragment.binding.tvServiceProvider.text =
                                    AppUtils.getLabel(fragment.requireActivity(), "any_provider")
                            }
                            val currentPageDate = fragment.binding.cvAppointmentDate.currentPageDate
                            fragment.viewModel?.fetchTimeSlots(currentPageDate, fragment.availableSlots)
                        }
                    }
                }
            }
        }
    }
}
