/*
 * Writes a date picked in a DatePickerDialog into a sign-up form field, formatted with the pattern
 * "MMM dd, yyyy". The picked year, month and day are stored in the Calendar held by the listener.
 * The formatted text then goes to a TextView found by id under the activity's binding root, or to
 * the birth-date field when no id was given.
 */
package app.signup.callbacks;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import app.dialogs.AppHelper;
import com.d2d.mobile.screens.signup.SignupActivity;

import kotlin.jvm.internal.Intrinsics;
import java.util.Calendar;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Shared with whoever built the listener and overwritten on every pick, so it keeps the last
     * chosen date.
     */
    public final Calendar calendar;
    public final Integer viewId;
    public final SignupActivity activity;
    public  BirthDateSetListener(Calendar calendar, Integer num, SignupActivity signupActivity) {
        this.calendar = calendar;
        this.viewId = num;
        this.activity = signupActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i2, int i7, int i8) {
        int i9 = SignupActivity.$stable;
        SignupActivity signupActivity = this.activity;
        Intrinsics.checkNotNullParameter(signupActivity, "this$0");
        Calendar calendar = this.calendar;
        // DatePicker reports the month zero-based, the same as Calendar.set, so no adjustment is
        // needed.
        calendar.set(i2, i7, i8);
        String dateStr = AppHelper.formatEpochMillis(calendar.getTime().getTime(), "MMM dd, yyyy");
        Integer num = this.viewId;
        // A null id selects the fixed birth-date field. A non-null id whose view is missing leaves
        // every field untouched.
        if (num != null) {
            View root = signupActivity.getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            TextView tv = (TextView) root.findViewById(num.intValue());
            if (tv != null) {
                tv.setText(dateStr);
                return;
            }
            return;
        }
        signupActivity.getBinding().edBirthdate.setText(dateStr);
    }
}
