package dates;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.d2d.mobile.screens.home.ui.settings.profile.ProfileFragment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates picked in a date dialog, by kind. Kind 1: the profile form's birth date; the calendar the
 * save request reads is set to it and the date is kept and shown as the forms show dates
 * ("MMM dd, yyyy", e.g. "Mar 05, 1990").
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object owner;

    public DateSetListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (kind) {
            case 1: {
                ProfileFragment fragment = (ProfileFragment) owner;
                fragment.calendar.set(year, month, dayOfMonth);
                fragment.dateOfBirth = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(fragment.calendar.getTime());
                fragment.getBinding().birthDateText.setText(fragment.dateOfBirth);
                return;
            }
            default:
                throw new IllegalStateException("DateSetListener kind " + kind);
        }
    }
}
