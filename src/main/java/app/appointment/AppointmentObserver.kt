/*
 * Turns observed values from the appointment step screen into view updates on the host fragment,
 * and [kind] picks which value is expected. Kinds 0, 1, 5 and the default fill the date,
 * time-slot, location and service summaries. Kind 3 shows error dialogs. Kinds 2 and 4 go through
 * onSaveStatusChanged. Kind 2 toggles the progress dialog, and kind 4 handles a finished save. On
 * a finished save, if viewModel.loading was set by CheckedChangeListener kind 0, a calendar event
 * and a reminder are inserted. The activity then closes with RESULT_OK.
 */
package app.appointment

import android.app.Activity
import android.content.ContentValues
import android.provider.CalendarContract
import app.common.AppUtils
import app.dialogs.AppHelper
import app.logging.Logger2

import app.format.DateFormats
import com.d2d.mobile.AppApplication
import com.d2d.mobile.model.appointments.LocationItem
import com.d2d.mobile.model.appointments.ServiceItem
import com.d2d.mobile.model.appointments.TimeSlotsItem
import com.mdstelehealth.provider.R
import java.util.Calendar
import java.util.TimeZone

/**
 * Observer for the appointment step screen; [kind] selects which value it handles.
 *
 * @property fragment host fragment.
 * @property kind selects the handler.
 */
class AppointmentObserver(
    val fragment: ReasonForVisitFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    /**
     * Handles a save status update.
     *
     * @param status status value.
     */
    fun onSaveStatusChanged(status: Int?) {
        // Only kind 2 drives the progress dialog; any other kind that reaches here (kind 4 from
        // invoke) handles save completion.
        when (kind) {
            2 -> {
                // Status 0 shows the dialog, while null or any other value hides it.
                if (status != null && status == 0) fragment.showProgressDialog() else fragment.hideProgressDialog()
            }
            else -> {
                // Only status 1 counts as a finished save, and any other value leaves the screen
                // open.
                if (status != null && status == 1) {
                    val ctx = fragment.requireActivity()
                    AppUtils.stopButtonProgress(ctx, fragment.binding.btnSaveAndNext)

                    fragment.viewModel?.apply {
                        // loading is true only while the calendar switch is on
                        // (CheckedChangeListener kind 0), so an event is written only after that
                        // opt-in.
                        if (this!!.loading) {
                            // Every failure below, such as a null selection, a bad time string or
                            // a failed insert, is logged, and the activity still finishes
                            // afterwards.
                            try {
                                // With no visible writable calendar on the device no event is
                                // written.
                                val calendarId = findCalendarId(ctx) ?: return@apply
                                // The !! checks throw into the catch when no date or time slot is
                                // selected, so nothing is inserted.
                                val selectedDate = selectedDateMillis.value!!
                                val selectedTime = selectedTimeSlot.value!!.time!!
                                val dateStr = DateFormats.formatEpochMillis(selectedDate, "yyyy-MM-dd")
                                // The date is rebuilt from yyyy-MM-dd parts so the event uses the
                                // local calendar date of the selected day.
                                val splitDate = dateStr.split("-")
                                // Slot times are read as hour:minute; for example, "14:30" gives
                                // hour 14 and minute 30, and any further parts are ignored.
                                val splitTime = selectedTime.split(":")

                                val instance = Calendar.getInstance()
                                instance.set(
                                    splitDate[0].toInt(),
                                    splitDate[1].toInt() - 1, // months are 0-based
                                    splitDate[2].toInt(),
                                    splitTime[0].toInt(),
                                    splitTime[1].toInt()
                                )
                                val startTime = instance.timeInMillis
                                // Service duration is in minutes; for example, 30 minutes adds 30
                                // × 60,000 = 1,800,000 ms to the start.
                                val endTime = startTime + (this.selectedService.value!!.duration!! * 60_000)

                                val values = ContentValues().apply {
                                    put("dtstart", startTime)
                                    put("dtend", endTime)
                                    put("title", "${fragment.getString(R.string.app_name)} Appointment")
                                    put(
                                        "description",
                                        "${selectedProvider.value!!.fullName} - ${fragment.binding.edDescription.text}"
                                    )
                                    // The event is written to a visible writable calendar, the primary one first.
                                    put("calendar_id", calendarId)
                                    // The calendar provider requires an event time zone on insert,
                                    // so the device default is used.
                                    put("eventTimezone", TimeZone.getDefault().id)
                                }

                                // The returned URI ends with the new event's row id.
                                val uri = fragment.activity?.contentResolver?.insert(
                                    CalendarContract.Events.CONTENT_URI,
                                    values
                                )
                                // A null activity, resolver or URI makes !! throw, so no reminder
                                // is written without an event.
                                val eventId = uri?.lastPathSegment?.toLong()!!
                                // The reminder fires an alert 10 minutes before the event start.
                                val reminderValues = ContentValues().apply {
                                    put(CalendarContract.Reminders.MINUTES, 10)
                                    put(CalendarContract.Reminders.EVENT_ID, eventId)
                                    put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                                }
                                fragment.activity?.contentResolver?.insert(
                                    CalendarContract.Reminders.CONTENT_URI,
                                    reminderValues
                                )
                            } catch (e: Exception) {
                                Logger2.logError("setCalendarReminder error: ", e, false)
                            }
                        }
                    }

                    // Reached whether or not the calendar write succeeded or was attempted.
                    fragment.activity?.setResult(Activity.RESULT_OK)
                    fragment.activity?.finish()
                }
            }
        }
    }

    /**
     * Returns the first visible calendar the app can write to (contributor access or higher), with
     * primary calendars ordered first. Returns null when none match or the query yields no cursor,
     * and use closes the cursor either way.
     */
    private fun findCalendarId(activity: Activity): Long? {
        val selection = "${CalendarContract.Calendars.VISIBLE} = 1 AND " +
            "${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ${CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR}"
        activity.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            selection,
            null,
            "${CalendarContract.Calendars.IS_PRIMARY} DESC"
        )?.use { c -> if (c.moveToFirst()) return c.getLong(0) }
        return null
    }

    /**
     * Updates the fragment for the observed value.
     *
     * @param p1 observed value.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0: epoch millis of the selected date; null leaves the text unchanged.
                val it = p1 as Long?
                if (it != null) {
                    fragment.binding.tvDateTime.text = DateFormats.formatEpochMillis(it, "EEE, MMM dd, yyyy")
                }
            }
            1 -> {
                // Kind 1: the selected time slot is shown as a start–end range, and null clears
                // the text.
                val it = p1 as TimeSlotsItem?
                if (it != null) {
                    fragment.binding.tvTimeSlot.text =
                        fragment.viewModel?.let { vm ->
                            val service = vm.selectedService.value!!
                            var startTime = it.time
                            val slotTime = it.time
                            // A missing or zero service duration falls back to 30 minutes for the
                            // end time.
                            val duration = service.duration?.takeIf { d -> d != 0 } ?: 30
                            var endTime: String? = null
                            try {
                                // The start is shifted by 0 minutes so it goes through the same
                                // 12-hour formatting as the end.
                                startTime = it.time
                                    ?.let { start -> AppUtils.formatTime12h(AppUtils.addMinutesToTime(0, start)?.time!!) }

                                endTime = it.time
                                    ?.let { start -> AppUtils.formatTime12h(AppUtils.addMinutesToTime(duration, start)?.time!!) }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                AppUtils.logException(e)
                                // On failure, the end shows the raw slot string, and the start
                                // keeps the raw slot unless its formatting already succeeded.
                                endTime = slotTime
                            }
                            "$startTime - $endTime"
                        }
                } else {
                    fragment.binding.tvTimeSlot.text = ""
                }
                // Runs for both a set and a cleared slot, so the save button follows the current
                // selection.
                ReasonForVisitFragment.updateSaveButton(fragment)
            }
            2 -> {
                onSaveStatusChanged(p1 as Int?)
            }
            3 -> {
                // Kind 3: a null message is ignored, and an empty one shows the generic
                // "something_went_wrong" label.
                val message = p1 as String?
                if (message != null) {
                    val ctx = fragment.requireActivity()
                    // The save button's progress is stopped before the dialog so the user can
                    // retry.
                    AppUtils.stopButtonProgress(ctx, fragment.binding.btnSaveAndNext)
                    if (message.isEmpty()) {
                        AppHelper.showMessageDialog(
                            ctx,
                            AppUtils.getLabel(ctx, "error"),
                            AppUtils.getLabel(ctx, "something_went_wrong")
                        )
                    } else {
                        AppHelper.showMessageDialog(ctx, AppUtils.getLabel(ctx, "error"), message)
                    }
                }
            }
            4 -> {
                onSaveStatusChanged(p1 as Int?)
            }
            5 -> {
                // Kind 5: a location without a title leaves the previous text in place.
                val it = p1 as LocationItem?
                if (it?.title != null) fragment.binding.tvLocation.text = it.title
            }
            else -> {
                // Other kinds: the service title plus a suffix, and a null item clears the text.
                val it = p1 as ServiceItem?
                fragment.binding.tvServiceType.text =
                    if (it != null) {
                        var result = ""
                        if (it.serviceTitle != null) result = it.serviceTitle!!
                        // A price of null or 0 or less shows the "free" label. A positive price
                        // also shows "free" while freePendingAppointments is above 0. Otherwise
                        // the price label and displayPrice are shown; for example, price 50 with 0
                        // free appointments gives "Title (<price label>: <displayPrice>)".
                        if (it.price != null && it.price!! > 0) {
                            if (it.freePendingAppointments != null && it.freePendingAppointments!! > 0) {
                                result += " (${AppUtils.getLabel(AppApplication.instance.applicationContext, "free")})"
                            } else {
                                result += " (${AppUtils.getLabel(AppApplication.instance.applicationContext, "price")}: ${it.displayPrice})"
                            }
                        } else {
                            result += " (${AppUtils.getLabel(AppApplication.instance.applicationContext, "free")})"
                        }

                        result
                    } else {
                        ""
                    }
            }
        }
    }
}
