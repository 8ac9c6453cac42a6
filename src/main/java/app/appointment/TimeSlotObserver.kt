/*
 * Handles LiveData updates for TimeSlotFragment, with the constructor index choosing what the
 * value means. Index 0 writes the timezone line, 1 the location title and 2 a service summary with
 * price or free wording. Index 3 reacts to a new date by clearing the slot selection and list,
 * then launching a slot fetch when a service is selected. Any other index uses the value as a
 * visibility for the empty view. Each branch casts its argument to the type it expects, so pairing
 * an index with the wrong LiveData throws ClassCastException.
 */
package app.appointment

import android.util.SparseBooleanArray
import androidx.lifecycle.viewModelScope
import app.common.AppUtils
import app.format.DateFormats
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.appointments.LocationItem
import com.d2d.mobile.model.appointments.ServiceItem
import com.mdstelehealth.provider.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TimeSlotObserver(
    private val fragment: TimeSlotFragment,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                // A non-null cast, so a null timezone value throws here.
                val s = p1 as String
                fragment.binding.tvTimezone.text = String.format(
                    AppApplication.instance.applicationContext.resources
                        .getString(R.string.timezone_format),
                    AppUtils.getLabel(
                        AppApplication.instance.applicationContext,
                        "timezone"
                    ),
                    s
                )
            }
            1 -> {
                val l = p1 as LocationItem?
                if (l?.title != null) {
                    fragment.binding.tvLocation.text = l.title
                }
            }
            2 -> {
                val s = p1 as ServiceItem?
                if (s != null) {
                    val title = s.serviceTitle ?: ""
                    // Examples: price 50 with freePendingAppointments 2 gives "Title (2 <free>,
                    // <later_price>: <displayPrice>)". Price 50 with no free count gives "Title
                    // (<price>: <displayPrice>)". A null or zero price gives "Title (<free>)".
                    val formattedText = if (s.price != null && s.price!! > 0) {
                        if (s.freePendingAppointments != null &&
                            s.freePendingAppointments!! > 0
                        ) {
                            val slot = s.freePendingAppointments
                            val freeText = AppUtils.getLabel(
                                AppApplication.instance.applicationContext,
                                "free"
                            )
                            val laterPriceText = AppUtils.getLabel(
                                AppApplication.instance.applicationContext,
                                "later_price"
                            )

                            val display_price = s.displayPrice

                            "$title ($slot $freeText, $laterPriceText: $display_price)"
                        } else {
                            "$title (${
                                AppUtils.getLabel(
                                    AppApplication.instance.applicationContext,
                                    "price"
                                )
                            }: ${s.displayPrice})"
                        }
                    } else {
                        "$title (${
                            AppUtils.getLabel(
                                AppApplication.instance.applicationContext,
                                "free"
                            )
                        })"
                    }

                    fragment.binding.tvServiceType.text = formattedText
                } else {
                    // Clearing the service blanks the text.
                    fragment.binding.tvServiceType.text = ""
                }
            }
            3 -> {
                // A null date is ignored, so the slot list and messages stay as they were.
                val d = p1 as Long?
                if (d != null) {
                    // The selection is reset before the list is replaced, so no slot or index from
                    // the old date remains.
                    fragment.viewModel?.selectedTimeSlot?.value = null
                    fragment.viewModel?.adapter?.apply {
                        selectedStates = SparseBooleanArray()
                        selectedIndex = 0
                    }
                    fragment.viewModel?.adapter?.apply {
                        timeSlots = mutableListOf()
                        selectedService = ServiceItem()
                        notifyDataSetChanged()
                    }
                    fragment.binding.tvDateTime.text =
                        DateFormats.formatEpochMillis(d, "EEE, MMM dd, yyyy")
                    // The fetch gets the ISO form of the date, while tvDateTime shows the display
                    // format.
                    val s2 = AppUtils.formatIsoDate(d)
                    if (fragment.viewModel?.selectedService?.value != null) {
                        fragment.viewModel?.let {
                            // If the id is null, toString gives the text "null", which is passed
                            // on.
                            val serviceId = it.selectedService?.value?.id.toString()
                            // Runs in the view model's scope with its launchContext, so the fetch
                            // is tied to the model's lifetime rather than to this observer.
                            it.viewModelScope.launch(
                                it.launchContext,
                                block = FetchTimeSlotsCoroutine(it, s2, serviceId, null) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    } else {
                        // With no service, nothing is fetched and the list stays empty.
                        fragment.viewModel?.selectedTimeSlot?.value = null
                        fragment.viewModel?.adapter?.apply {
                            timeSlots = mutableListOf()
                            selectedService = ServiceItem()
                            notifyDataSetChanged()
                        }
                    }
                    // Refreshes the empty-view message for the new date and current selections.
                    fragment.validateSelection()
                }
            }
            else -> {
                // The value is applied directly as a View visibility, such as View.VISIBLE or
                // View.GONE, together with the no-slots message.
                val i = p1 as Int
                fragment.binding.tvEmptyView.visibility = i
                fragment.binding.tvEmptyView.text = AppUtils.getLabel(
                    fragment.requireActivity(),
                    "no_timeslot_change_appointment_date"
                )
            }
        }
    }
}
