/*
 * Handles taps on a date header, with kind picking the action. Kind 0 opens a date picker at the
 * fragment's selected date, kinds 1 and 2 move that date one day back or forward, and any other
 * kind replays a click on the date button. The selected date is a Calendar held by the fragment
 * and changed in place. The day steps then show the new date in the header, refresh the navigation
 * and reload the latest readings.
 */
package app.vitals;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import app.belmetor.lambdas.PickerListener;
import app.format.DateFormats;

public final class DateClickListener implements View.OnClickListener {
    // Selects which of the date controls this listener handles.
    public final int kind;
    public final HealthProgressDetailFragment fragment;

    public DateClickListener(HealthProgressDetailFragment healthProgressDetailFragment, int i) {
        this.kind = i;
        this.fragment = healthProgressDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HealthProgressDetailFragment healthProgressDetailFragment = this.fragment;
                io.sentry.hints.ClassInitMarker companion = HealthProgressDetailFragment.companion;
                // Throws if the fragment is null, before any dialog is built.
                Intrinsics.checkNotNullParameter(healthProgressDetailFragment, "this$0");
                // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, so the
                // picker opens on the current selection; the chosen date goes to PickerListener
                // variant 3.
                DatePickerDialog datePickerDialog = new DatePickerDialog(healthProgressDetailFragment.requireActivity(), new PickerListener(3, healthProgressDetailFragment), healthProgressDetailFragment.selectedDate.get(1), healthProgressDetailFragment.selectedDate.get(2), healthProgressDetailFragment.selectedDate.get(5));
                // Capping at the current time keeps future days out of the picker.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            case 1:
                HealthProgressDetailFragment healthProgressDetailFragment2 = this.fragment;
                io.sentry.hints.ClassInitMarker companion2 = HealthProgressDetailFragment.companion;
                Intrinsics.checkNotNullParameter(healthProgressDetailFragment2, "this$0");
                Calendar calendar = healthProgressDetailFragment2.selectedDate;
                // Field 5 is DAY_OF_MONTH and add rolls the month and year, so stepping back from
                // the first of a month lands on the last day of the previous month.
                calendar.add(5, -1);
                // Formats the calendar after it has moved, so the header shows the new day as "MMM
                // dd, yyyy".
                String formatEpochMillis = DateFormats.formatEpochMillis(calendar.getTime().getTime(), "MMM dd, yyyy");
                TextView textView = healthProgressDetailFragment2.getBinding22().dateHeader.dateText;
                textView.setText(formatEpochMillis);
                // Both calls run after the calendar has moved and the header text has been set.
                healthProgressDetailFragment2.updateDateNavigation();
                healthProgressDetailFragment2.fetchLatestCgm();
                return;
            case 2:
                HealthProgressDetailFragment healthProgressDetailFragment3 = this.fragment;
                io.sentry.hints.ClassInitMarker companion3 = HealthProgressDetailFragment.companion;
                Intrinsics.checkNotNullParameter(healthProgressDetailFragment3, "this$0");
                Calendar calendar2 = healthProgressDetailFragment3.selectedDate;
                // Steps one day forward the same way, rolling into the next month or year as
                // needed.
                calendar2.add(5, 1);
                String formatEpochMillis2 = DateFormats.formatEpochMillis(calendar2.getTime().getTime(), "MMM dd, yyyy");
                TextView textView2 = healthProgressDetailFragment3.getBinding22().dateHeader.dateText;
                textView2.setText(formatEpochMillis2);
                healthProgressDetailFragment3.updateDateNavigation();
                healthProgressDetailFragment3.fetchLatestCgm();
                return;
            default:
                HealthProgressDetailFragment healthProgressDetailFragment4 = this.fragment;
                io.sentry.hints.ClassInitMarker companion4 = HealthProgressDetailFragment.companion;
                Intrinsics.checkNotNullParameter(healthProgressDetailFragment4, "this$0");
                // Fires whatever click listener the date button carries, instead of opening a
                // picker here.
                healthProgressDetailFragment4.getBinding22().dateButton.performClick();
                return;
        }
    }
}
