/*
 * Handles a date chosen in the signup date dialog. It writes the date into the shared Calendar,
 * formats it as "MMM dd, yyyy" and shows the text in the activity's birthdate field.
 */
package app.signup;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.d2d.mobile.screens.patient_signup.PatientSignupActivity;

import java.util.Calendar;

import app.format.DateFormats;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar $calendar;
    public final PatientSignupActivity $this_datePickerListener;

    public DatePickerListener(Calendar calendar, PatientSignupActivity patientSignupActivity) {
        this.$calendar = calendar;
        this.$this_datePickerListener = patientSignupActivity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar calendar = this.$calendar;
        // The month from DatePicker is zero-based, as Calendar.set expects, so it is passed
        // unchanged. The calendar's existing hour, minute and second are kept.
        calendar.set(year, month, dayOfMonth);
        String text = DateFormats.formatEpochMillis(calendar.getTime().getTime(), "MMM dd, yyyy");
        this.$this_datePickerListener.getBinding().edBirthdate.setText(text);
    }
}
