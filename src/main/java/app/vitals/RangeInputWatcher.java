/*
 * Validates a feet or centimetre field against the activity's extraMin and extraMax while the user
 * types, and drives a companion action view and an error view from the result. Spaces and minus
 * signs are stripped first. An empty field disables the action view. An in-range number enables it
 * and hides the error. An out-of-range number disables it and shows a range message without
 * clearing the field. The two kinds differ only in how the empty test is written, how the limits
 * appear in the message and which message is logged on failure.
 */
package app.vitals;

import android.text.Editable;
import android.text.TextUtils;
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

public final class RangeInputWatcher implements TextWatcher {
    public final AddVitalDetailActivity activity;
    public final EditText input;
    public final TextView actionView;
    public final TextView errorView;
    // 0 checks the feet field, any other value the centimetre field
    public final int kind;

    public RangeInputWatcher(AddVitalDetailActivity activity, EditText input, TextView actionView, TextView errorView, int i) {
        this.kind = i;
        this.activity = activity;
        this.input = input;
        this.actionView = actionView;
        this.errorView = errorView;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both branches only log, so kind changes nothing here or in beforeTextChanged.
        switch (kind) {
            case 0:
                Logger2.debug("afterTextChanged", false);
                return;
            default:
                Logger2.debug("afterTextChanged", false);
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (kind) {
            case 0:
                Logger2.debug("beforeTextChanged", false);
                return;
            default:
                Logger2.debug("beforeTextChanged", false);
                return;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText editText = input;
        TextView textView = errorView;
        TextView textView2 = actionView;
        AddVitalDetailActivity addVitalDetailActivity = activity;
        // The limits are read from the activity on every change, so a new extraMin or extraMax
        // takes effect at the next keystroke.
        switch (kind) {
            case 0:
                try {
                    AddVitalDetailActivity.handleMultipleDotsInput(addVitalDetailActivity, s, editText);
                    if (!(s != null ? StringUtils.contains(s.toString(), " ", false) : false)) {
                        if (!(s != null ? StringUtils.contains(s.toString(), "-", false) : false)) {
                            // Empty text leaves the error view as it was and only dims and
                            // disables the action view.
                            if (s != null && s.length() != 0) {
                                float min = addVitalDetailActivity.extraMin;
                                float max = addVitalDetailActivity.extraMax;
                                float value = IdConverter.toFloat(s.toString());
                                // Both limits are inclusive. Example with extraMin 1 and extraMax
                                // 8: "8" enables the action view, while "8.5" disables it and
                                // shows the error.
                                if (min <= value && value <= max) {
                                    textView2.setAlpha(1.0f);
                                    textView2.setEnabled(true);
                                    // INVISIBLE, so the error view keeps its space and the
                                    // layout does not jump while typing.
                                    textView.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                // Alpha 0.6 together with setEnabled(false) makes the action view
                                // look and act disabled; the in-range branch restores alpha 1.0.
                                textView2.setAlpha(0.6f);
                                textView2.setEnabled(false);
                                textView.setVisibility(View.VISIBLE);
                                String string = addVitalDetailActivity.getResources().getString(R.string.str_err_dia);
                                boolean enabled = AppFlags.enabled;
                                // The limits are cast to int for the feet message, so a fractional
                                // limit is truncated: an extraMax of 7.9 is shown as 7.
                                String format = String.format(string, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), (int) addVitalDetailActivity.extraMin, (int) addVitalDetailActivity.extraMax}, 3));
                                textView.setText(format);
                                return;
                            }
                            textView2.setEnabled(false);
                            textView2.setAlpha(0.6f);
                            return;
                        }
                    }
                    // Reached only with a space or dash in non-null text. Setting the cleaned text
                    // fires this watcher again, and that pass does the range check.
                    editText.setText(StringUtils.replace(StringUtils.replace(s.toString(), "-", ""), " ", ""));
                    return;
                } catch (Exception e) {
                    // Parse or view errors are logged under the activity's TAG with a message that
                    // names the feet field.
                    String str = addVitalDetailActivity.TAG;
                    ErrorLogger.log(str, "tag", "edEnterFtValue error: ", e, str);
                    return;
                }
            default:
                try {
                    AddVitalDetailActivity.handleMultipleDotsInput(addVitalDetailActivity, s, editText);
                    if (!(s != null ? StringUtils.contains(s.toString(), " ", false) : false)) {
                        if (!(s != null ? StringUtils.contains(s.toString(), "-", false) : false)) {
                            // Same flow as the feet branch. After the null check,
                            // TextUtils.isEmpty gives the same result as the length test.
                            if (s != null && !TextUtils.isEmpty(s)) {
                                float min = addVitalDetailActivity.extraMin;
                                float max = addVitalDetailActivity.extraMax;
                                float value = IdConverter.toFloat(s.toString());
                                if (min <= value && value <= max) {
                                    textView2.setAlpha(1.0f);
                                    textView2.setEnabled(true);
                                    textView.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                textView2.setAlpha(0.6f);
                                textView2.setEnabled(false);
                                textView.setVisibility(View.VISIBLE);
                                String string = addVitalDetailActivity.getResources().getString(R.string.str_err_dia);
                                boolean enabled = AppFlags.enabled;
                                // Here the limits are passed as Float, so fractional bounds keep
                                // their decimals in the message.
                                String format2 = String.format(string, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Float.valueOf(addVitalDetailActivity.extraMin), Float.valueOf(addVitalDetailActivity.extraMax)}, 3));
                                textView.setText(format2);
                                return;
                            }
                            textView2.setEnabled(false);
                            textView2.setAlpha(0.6f);
                            return;
                        }
                    }
                    editText.setText(StringUtils.replace(StringUtils.replace(s.toString(), "-", ""), " ", ""));
                    return;
                } catch (Exception e2) {
                    // Logged with a message that names the centimetre field.
                    String str2 = addVitalDetailActivity.TAG;
                    ErrorLogger.log(str2, "tag", "edEnterCmValue error: ", e2, str2);
                    return;
                }
        }
    }
}
