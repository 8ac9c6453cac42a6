/*
 * Checks an inches field as the user types. Spaces and minus signs are stripped, and a number
 * above 12 shows an error and empties the field. onTextChanged does this work on the field and
 * error view it was given, after first letting the activity handle repeated decimal points. The
 * other two callbacks only log.
 */
package app.vitals;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import com.mdstelehealth.provider.R;

import java.util.Arrays;

import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.ErrorLogger;
import app.logging.Logger2;
import app.callbacks3.StringUtils;
import app.util.IdConverter;

public final class InchesInputWatcher implements TextWatcher {
    public final AddVitalDetailActivity activity;
    public final EditText input;
    public final TextView errorView;

    public InchesInputWatcher(AddVitalDetailActivity addVitalDetailActivity, EditText editText, TextView textView) {
        this.activity = addVitalDetailActivity;
        this.input = editText;
        this.errorView = textView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Logger2.debug("afterTextChanged", false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Logger2.debug("beforeTextChanged", false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText editText = input;
        AddVitalDetailActivity addVitalDetailActivity = activity;
        try {
            AddVitalDetailActivity.handleMultipleDotsInput(addVitalDetailActivity, s, editText);
            // contains is only called on non-null text, so a null s skips both checks and stops at
            // the empty test below.
            if (!(s != null ? StringUtils.contains(s.toString(), " ", false) : false)) {
                if (!(s != null ? StringUtils.contains(s.toString(), "-", false) : false)) {
                    if (s == null || s.length() == 0) {
                        return;
                    }
                    float value = IdConverter.toFloat(s.toString());
                    TextView textView2 = errorView;
                    // inches above 12 are rejected and the field is cleared
                    if (value <= 12.0f) {
                        textView2.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // Example: "13" is above 12, so the message with the range 1 to 12 is shown.
                    // Emptying the field then fires this watcher again with empty text, which
                    // returns early and leaves the error visible.
                    textView2.setVisibility(View.VISIBLE);
                    String string = addVitalDetailActivity.getResources().getString(R.string.str_err_dia);
                    boolean enabled = AppFlags.enabled;
                    String format = String.format(string, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Integer.valueOf(1), Integer.valueOf(12)}, 3));
                    textView2.setText(format);
                    editText.setText("");
                    return;
                }
            }
            // Reached only when non-null text has a space or dash. Setting the cleaned text fires
            // this watcher again, and that second pass, now without those characters, does the
            // range check. Example: "1 1" becomes "11", which hides the error.
            editText.setText(StringUtils.replace(StringUtils.replace(s.toString(), "-", ""), " ", ""));
        } catch (Exception e) {
            // Any exception from the steps above is logged under the activity's TAG, and the field
            // is left as it is.
            String str = addVitalDetailActivity.TAG;
            ErrorLogger.log(str, "tag", "edEnterInValue error: ", e, str);
        }
    }
}
