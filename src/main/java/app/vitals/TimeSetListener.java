/*
 * Applies the hour and minute chosen in a time picker to the add-vital screen's shared calendar
 * and keeps its date. It then refreshes the shown date-time text and the UTC timestamp stored in
 * selectedDateTime.
 */
package app.vitals;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;

import java.util.Calendar;

import app.common.AppFlags;
import app.common.AppUtils;
import app.format.DateFormats;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * The screen whose calendar, binding and selectedDateTime this listener writes.
     */
    public final /* synthetic */ AddVitalDetailActivity f$0;

    public /* synthetic */ TimeSetListener(AddVitalDetailActivity addVitalDetailActivity) {
        this.f$0 = addVitalDetailActivity;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        int i3 = AddVitalDetailActivity.DEFAULT_VALUE;
        AddVitalDetailActivity addVitalDetailActivity = this.f$0;
        Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
        Calendar calendar = addVitalDetailActivity.calendar;
        // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE. Picking 14:05 sets 14 and
        // 5, while the date and seconds stay as they were.
        calendar.set(11, i);
        calendar.set(12, i2);
        // The label and selectedDateTime are both taken from the same calendar after the update,
        // so after each pick they describe the same moment.
        String formatted = DateFormats.formatEpochMillis(calendar.getTime().getTime(), "MMM dd, yyy | HH:mm");
        addVitalDetailActivity.getBinding().dateTimeText.setText(formatted);
        boolean z = AppFlags.enabled;
        addVitalDetailActivity.selectedDateTime = AppUtils.formatUtcTimestamp(0, calendar.getTimeInMillis(), true, false);
    }
}
