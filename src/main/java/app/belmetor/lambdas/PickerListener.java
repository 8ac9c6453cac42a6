/*
 * Receives the date chosen in a DatePickerDialog and writes it into the matching screen, picked by
 * pickerType: 0 is BelmeTorActivity, 1 is ProfileFragment, 2 is AddVitalDetailActivity, and any
 * other value is HealthProgressDetailFragment. target is cast to that screen's class, so a type
 * and target that don't match throw ClassCastException when a date is set. Each branch changes the
 * screen's own Calendar in place, and that screen's other code reads it later.
 */
package app.belmetor.lambdas;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import kotlin.reflect.KProperty;
import app.format.DateFormats;
import app.vitals.HealthProgressDetailFragment;
import app.vitals.TimeSetListener;

import com.d2d.mobile.screens.dob_verify.BelmeTorActivity;
import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment;
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class PickerListener implements DatePickerDialog.OnDateSetListener {

    /**
     * Chooses the branch in onDateSet; it must agree with the class of target.
     */
    public final int pickerType;
    /**
     * The activity or fragment that owns the Calendar being set.
     */
    public final Object target;

    public PickerListener(int type, Object target) {
        this.pickerType = type;
        this.target = target;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
       Object obj = target;

        switch (this.pickerType) {
            case 0:
                 BelmeTorActivity activity = (BelmeTorActivity) obj;

                int defaultIndex = BelmeTorActivity.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Calendar calendar = activity.calendar;
                // set(year, month, day) changes only those fields, so the time of day already in
                // the calendar is kept; month is zero-based, with 0 meaning January.
                calendar.set(year, month, day);

                String formattedDate = DateFormats.formatEpochMillis(
                        calendar.getTime().getTime(),
                        "MMM dd, yyyy"
                );

                // The field shows month name, day and year, while verification formats the same
                // calendar separately as yyyy-MM-dd.
                activity.getBinding().edBirthdate.setText(formattedDate);
                break;

            case 1:
                ProfileFragment fragment = (ProfileFragment) obj;


                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Calendar calendar2 = fragment.calendar;
                // Works like case 0, but on the profile screen's calendar and its dateText view.
                calendar2.set(year, month, day);

                String formattedDate2 = DateFormats.formatEpochMillis(
                        calendar2.getTime().getTime(),
                        "MMM dd, yyyy"
                );

                fragment.getBinding().dateText.setText(formattedDate2);
                break;

            case 2:
                 AddVitalDetailActivity activity2 = (AddVitalDetailActivity) obj;

                int defaultValue = AddVitalDetailActivity.DEFAULT_VALUE;

                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // Only the date is set here. The time is chosen next in a TimePickerDialog seeded
                // from the calendar's current hour and minute, shown in 24-hour mode, and its
                // TimeSetListener receives the activity.
                activity2.calendar.set(year, month, day);

                new TimePickerDialog(
                        activity2,
                        new TimeSetListener(activity2),
                        activity2.calendar.get(Calendar.HOUR_OF_DAY),
                        activity2.calendar.get(Calendar.MINUTE),
                        true
                ).show();
                break;

            default:
                 HealthProgressDetailFragment fragment2 = (HealthProgressDetailFragment) obj;

                io.sentry.hints.ClassInitMarker hints = HealthProgressDetailFragment.hints;

                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Calendar selectedDate = fragment2.selectedDate;
                // selectedDate is set before the label update, so updateDateNavigation and
                // fetchLatestCgm run after it already holds the new date.
                selectedDate.set(year, month, day);

                String formattedDate3 = DateFormats.formatEpochMillis(
                        selectedDate.getTime().getTime(),
                        "MMM dd, yyyy"
                );

                fragment2.getBinding().dateBar.dateText.setText(formattedDate3);
                fragment2.updateDateNavigation();
                fragment2.fetchLatestCgm();
                break;
        }
    }
}
