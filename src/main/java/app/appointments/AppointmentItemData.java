/*
 * Holds the display strings for one appointment row and fills them in bindAppointment. A value is
 * converted from the UTC fields through AppUtils only when the UTC date and the matching UTC time
 * are both non-empty; otherwise the plain date and time fields are copied as they are. endDateText
 * and endTimeLocal come from the English-formatting conversions, while dateText and endTimeText
 * use the plain ones.
 */
package app.appointments;

import kotlin.jvm.internal.Intrinsics;

import com.d2d.mobile.model.appointments.Appointment;

import app.common.AppFlags;
import app.common.AppUtils;

public final class AppointmentItemData extends androidx.databinding.BaseObservable {
    public String dateText = "";
    public String startTimeText = "";
    public String endTimeText = "";
    public String endDateText = "";
    public String endTimeLocal = "";

    public final void bindAppointment(Appointment data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String utcAppointmentDate = data.getUtcAppointmentDate();
        // Converting the date needs the start time too, so an empty UTC date or an empty UTC start
        // time sends both dateText and endDateText to getDate().
        if (utcAppointmentDate != null && utcAppointmentDate.length() != 0) {
            String utcStartTime = data.getUtcStartTime();
            if (utcStartTime != null && utcStartTime.length() != 0) {
                boolean flag = AppFlags.enabled;
                this.dateText = AppUtils.convertLocalDate(data.getUtcAppointmentDate(), data.getUtcStartTime());
                this.endDateText = AppUtils.convertLocalDateEnglish(data.getUtcAppointmentDate(), data.getUtcStartTime());
            } else {
                this.dateText = data.getDate();
                this.endDateText = data.getDate();
            }
        } else {
            this.dateText = data.getDate();
            this.endDateText = data.getDate();
        }
        String utcStartTime = data.getUtcStartTime();
        String timeStartText;
        if (utcStartTime != null && utcStartTime.length() != 0) {
            String date = data.getUtcAppointmentDate();
            if (date != null && date.length() != 0) {
                boolean flag = AppFlags.enabled;
                timeStartText = AppUtils.convertLocalTime(data.getUtcStartTime(), data.getUtcAppointmentDate());
            } else {
                timeStartText = data.getStartTime();
                // In this fallback the local start time must be non-null, or checkNotNull throws
                // NullPointerException and binding stops.
                Intrinsics.checkNotNull(timeStartText);
            }
        } else {
            timeStartText = data.getStartTime();
            Intrinsics.checkNotNull(timeStartText);
        }
        this.startTimeText = timeStartText;
        String utcEndTime = data.getUtcEndTime();
        // The end time is converted only when both the UTC end time and the UTC date are
        // non-empty; the early return then skips the local fallback below.
        if (utcEndTime != null && utcEndTime.length() != 0) {
            String date = data.getUtcAppointmentDate();
            if (date != null && date.length() != 0) {
                boolean flag = AppFlags.enabled;
                this.endTimeText = AppUtils.convertLocalTime(data.getUtcEndTime(), data.getUtcAppointmentDate());
                this.endTimeLocal = AppUtils.convertLocalTimeEnglish(data.getUtcEndTime(), data.getUtcAppointmentDate());
                return;
            }
        }
        String endTime = data.getEndTime();
        // A null local end time throws NullPointerException here, before either end field is set.
        Intrinsics.checkNotNull(endTime);
        this.endTimeText = endTime;
        this.endTimeLocal = data.getEndTime();
    }
}
