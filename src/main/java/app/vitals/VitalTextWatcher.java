/*
 * Reacts to typing in the vital-entry screen's input fields. Each instance is built with an
 * activity and a watcherType, and every TextWatcher callback switches on that type to pick the
 * rules for one field. onTextChanged rewrites a field to drop spaces and dashes and runs the
 * activity's input helpers. It then checks the number against min/max limits read from the
 * activity, showing or hiding an error label and either enabling tvSave at alpha 1.0 or disabling
 * it at 0.6. The Integer tag on tvVitalType chooses the limits and message; for tags 3, 4, 5, 19
 * and 20 each side re-reads the other field before deciding on Save. afterTextChanged maintains a
 * BMI line in tvMessage, beforeTextChanged only traces, and types 1 to 4 and the default log
 * exceptions from onTextChanged rather than rethrow them.
 */
package app.vitals;

import app.util.IdConverter;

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
import kotlin.jvm.internal.Intrinsics;
import app.callbacks3.StringUtils;

/**
 * Holds no state beyond its two final fields; everything it reads or writes lives on the activity
 * and its binding, so several instances can share one activity and see each other's changes
 * through those views.
 */
public final class VitalTextWatcher implements TextWatcher {
    // 0: heart rate, 1: abdomen, 2: hips, 3: waist, 4: left value, other: right value
    public final int watcherType;
    /**
     * Supplies the view binding, the systolic, diastolic and heart-rate limits, heightCm, TAG and
     * the static helpers that every callback uses.
     */
    public final AddVitalDetailActivity activity;

    public VitalTextWatcher(AddVitalDetailActivity addVitalDetailActivity, int watcherType) {
        this.watcherType = watcherType;
        this.activity = addVitalDetailActivity;
    }

    /**
     * Only types 0 and 4 do real work here, and both concern the BMI line in tvMessage. Type 4
     * writes it from edEnterValue for tags 3, 19 and 20. Either type hides it when the text is
     * empty or no tag is set and the message still contains the your_bmi_is label.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        int type = this.watcherType;
        AddVitalDetailActivity addVitalDetailActivity = this.activity;
        switch (type) {
            case 0:
                // Non-empty text with a vital-type tag returns at once, so the clearing below runs
                // only when the field is emptied, the editable is null, or tvVitalType has no tag.
                if (editable != null && !TextUtils.isEmpty(editable)) {
                    int unused = AddVitalDetailActivity.DEFAULT_VALUE;
                    if (addVitalDetailActivity.getBinding().tvVitalType.getTag() != null) {
                        return;
                    }
                }
                int unused2 = AddVitalDetailActivity.DEFAULT_VALUE;
                View messageView = addVitalDetailActivity.getBinding().tvMessage;
                Intrinsics.checkNotNullExpressionValue(messageView, "binding.tvMessage");
                // The message is hidden only if it is visible and contains the your_bmi_is label,
                // so any other message shown in tvMessage survives an emptied field.
                if (messageView.getVisibility() == View.VISIBLE) {
                    CharSequence text = addVitalDetailActivity.getBinding().tvMessage.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "binding.tvMessage.text");
                    boolean flag = AppFlags.enabled;
                    if (StringUtils.contains(text, AppUtils.getLabel(addVitalDetailActivity, "your_bmi_is"), false)) {
                        addVitalDetailActivity.getBinding().tvMessage.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            // Types 1 to 3 validate in onTextChanged; after the change they only record a trace.
            case 1:
                Logger2.trace("afterTextChanged", false);
                return;
            case 2:
                Logger2.trace("afterTextChanged", false);
                return;
            case 3:
                Logger2.trace("afterTextChanged", false);
                return;
            // Everything in type 4 sits inside one try, so a failure from the binding, the parsing
            // or the BMI helpers is logged instead of propagating to the text framework.
            case 4:
                try {
                    if (editable != null && !TextUtils.isEmpty(editable)) {
                        int unused3 = AddVitalDetailActivity.DEFAULT_VALUE;
                        if (addVitalDetailActivity.getBinding().tvVitalType.getTag() != null) {
                            Object tag = addVitalDetailActivity.getBinding().tvVitalType.getTag();
                            // Only tags 3, 19 and 20 produce a BMI line; any other non-null tag
                            // returns without touching tvMessage.
                            if (Intrinsics.areEqual(tag, 3) ? true : Intrinsics.areEqual(tag, 19) ? true : Intrinsics.areEqual(tag, 20)) {
                                Float enteredValue = null;
                                // Reads edEnterValue from the binding rather than the editable
                                // argument; the two are the same text only when this watcher is
                                // attached to edEnterValue.
                                if (addVitalDetailActivity.getBinding().edEnterValue.getText().toString().length() != 0) {
                                    enteredValue = Float.valueOf(IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValue.getText().toString()));
                                }
                                // An empty edEnterValue leaves enteredValue null, and a heightCm
                                // of 0 or below also skips the update, so in both cases any
                                // earlier BMI text stays as it was.
                                if (enteredValue != null) {
                                    float height = addVitalDetailActivity.heightCm;
                                    if (height > 0.0f) {
                                        // showErrorLabel runs before the text is set, and this
                                        // path never changes tvMessage visibility itself, so the
                                        // line appears only if the activity has made it visible.
                                        AddVitalDetailActivity.showErrorLabel(addVitalDetailActivity);
                                        TextView textView = addVitalDetailActivity.getBinding().tvMessage;
                                        boolean flag2 = AppFlags.enabled;
                                        // The message is the localized label, a colon and space,
                                        // then whatever calculateBmi returns for the entered
                                        // value, concatenated as a string.
                                        textView.setText(AppUtils.getLabel(addVitalDetailActivity, "your_bmi_is") + ": " + AddVitalDetailActivity.calculateBmi(addVitalDetailActivity, enteredValue));
                                        return;
                                    }
                                }
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when the text is empty or no tag is set; it applies the same
                    // BMI-only clearing as type 0.
                    int unused4 = AddVitalDetailActivity.DEFAULT_VALUE;
                    View messageView2 = addVitalDetailActivity.getBinding().tvMessage;
                    Intrinsics.checkNotNullExpressionValue(messageView2, "binding.tvMessage");
                    if (messageView2.getVisibility() == View.VISIBLE) {
                        CharSequence text2 = addVitalDetailActivity.getBinding().tvMessage.getText();
                        Intrinsics.checkNotNullExpressionValue(text2, "binding.tvMessage.text");
                        boolean flag3 = AppFlags.enabled;
                        if (StringUtils.contains(text2, AppUtils.getLabel(addVitalDetailActivity, "your_bmi_is"), false)) {
                            addVitalDetailActivity.getBinding().tvMessage.setVisibility(View.GONE);
                        }
                    }
                    return;
                } catch (Exception e) {
                    String str = addVitalDetailActivity.TAG;
                    ErrorLogger.logWithTag(str, "tag", "edEnterValue error: ", e, str);
                    return;
                }
            // Any type above 4, which onTextChanged treats as the right value field, only traces
            // after a change.
            default:
                Logger2.trace("afterTextChanged", false);
                return;
        }
    }

    /**
     * All six branches make the same trace call and ignore the position arguments, so the type has
     * no effect here.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.watcherType) {
            case 0:
                Logger2.trace("beforeTextChanged", false);
                return;
            case 1:
                Logger2.trace("beforeTextChanged", false);
                return;
            case 2:
                Logger2.trace("beforeTextChanged", false);
                return;
            case 3:
                Logger2.trace("beforeTextChanged", false);
                return;
            case 4:
                Logger2.trace("beforeTextChanged", false);
                return;
            default:
                Logger2.trace("beforeTextChanged", false);
                return;
        }
    }

    /**
     * Type 0 validates edHeartRate and re-derives Save from the left/right pair. Types 1 to 3
     * clean and validate edAdb, edHips and edWaist. Type 4 goes to validateEnterValue and anything
     * else to validateEnterValueRight. The start, before and count arguments are never read.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int type = this.watcherType;
        AddVitalDetailActivity addVitalDetailActivity = this.activity;
        switch (type) {
            // Heart-rate validation needs non-empty text and a tag on tvVitalType; otherwise
            // control falls to the pair re-check after this block.
            case 0:
                if (charSequence != null && charSequence.length() != 0) {
                    int unused = AddVitalDetailActivity.DEFAULT_VALUE;
                    if (addVitalDetailActivity.getBinding().tvVitalType.getTag() != null) {
                        // setText fires the field's text watchers again; if this watcher is on
                        // edHeartRate, the second pass sees text with every space and dash removed
                        // and reaches the range check, so the rewrite happens at most once per
                        // edit.
                        if (StringUtils.contains(charSequence.toString(), " ", false) || StringUtils.contains(charSequence.toString(), "-", false)) {
                            addVitalDetailActivity.getBinding().edHeartRate.setText(StringUtils.replace(StringUtils.replace(charSequence.toString(), "-", ""), " ", ""));
                            return;
                        }
                        // The limits are read straight from the activity's heartRateMin and
                        // heartRateMax fields, not from the systolic or diastolic ones used by the
                        // other types.
                        float value = IdConverter.toFloat(charSequence.toString());
                        float min = addVitalDetailActivity.heartRateMin;
                        float max = addVitalDetailActivity.heartRateMax;
                        // Both bounds are inclusive: with limits 40 and 200, the values 40 and 200
                        // pass while 39.9 and 200.1 fail.
                        if (min <= value && value <= max) {
                            CharSequence text = addVitalDetailActivity.getBinding().edEnterValueRight.getText();
                            // Save is enabled only when the right field lies within
                            // diastolicMin..diastolicMax and the left field within
                            // systolicMin..systolicMax; if either fails, Save is left in whatever
                            // state it already had, because this branch never disables it.
                            if (!(text == null || text.length() == 0) && IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValueRight.getText().toString()) >= addVitalDetailActivity.diastolicMin && IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValueRight.getText().toString()) <= addVitalDetailActivity.diastolicMax) {
                                CharSequence text2 = addVitalDetailActivity.getBinding().edEnterValue.getText();
                                if (!(text2 == null || text2.length() == 0) && IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValue.getText().toString()) >= addVitalDetailActivity.systolicMin && IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValue.getText().toString()) <= addVitalDetailActivity.systolicMax) {
                                    addVitalDetailActivity.getBinding().tvSave.setAlpha(1.0f);
                                    addVitalDetailActivity.getBinding().tvSave.setEnabled(true);
                                }
                            }
                            // The heart-rate error is hidden for any in-range value, whether or
                            // not the pair check above enabled Save.
                            addVitalDetailActivity.getBinding().tvHeartRateError.setVisibility(View.GONE);
                            return;
                        }
                        // An out-of-range value shows tvHeartRateError, moves focus back to
                        // edHeartRate and then disables Save.
                        addVitalDetailActivity.getBinding().tvHeartRateError.setVisibility(View.VISIBLE);
                        View heartRateView = addVitalDetailActivity.getBinding().edHeartRate;
                        Intrinsics.checkNotNullExpressionValue(heartRateView, "binding.edHeartRate");
                        heartRateView.requestFocus();
                        TextView textView = addVitalDetailActivity.getBinding().tvHeartRateError;
                        String string = addVitalDetailActivity.getResources().getString(R.string.str_err_heartrate);
                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.str_err_heartrate)");
                        boolean flag = AppFlags.enabled;
                        // The range in the message is cast to int, which truncates: limits 35.5
                        // and 42.9 appear as 35 and 42, even though the check itself compares the
                        // float values.
                        String format = String.format(string, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Integer.valueOf((int) min), Integer.valueOf((int) max)}, 3));
                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                        textView.setText(format);
                        // Only the Save update is guarded here; an exception from it goes to
                        // AppUtils.logException.
                        try {
                            addVitalDetailActivity.getBinding().tvSave.setEnabled(false);
                            addVitalDetailActivity.getBinding().tvSave.setAlpha(0.6f);
                            return;
                        } catch (Exception e) {
                            boolean flag2 = AppFlags.enabled;
                            AppUtils.logException(e);
                            return;
                        }
                    }
                }
                // Empty text or a null tag skips heart-rate validation and only tries to enable
                // Save from the left and right fields. It never disables Save, so clearing the
                // heart-rate field leaves Save as it was.
                try {
                    int unused2 = AddVitalDetailActivity.DEFAULT_VALUE;
                    CharSequence text3 = addVitalDetailActivity.getBinding().edEnterValueRight.getText();
                    if (!(text3 == null || text3.length() == 0) && IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValueRight.getText().toString()) >= addVitalDetailActivity.diastolicMin && IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValueRight.getText().toString()) <= addVitalDetailActivity.diastolicMax) {
                        CharSequence text4 = addVitalDetailActivity.getBinding().edEnterValue.getText();
                        if (!(text4 == null || text4.length() == 0) && IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValue.getText().toString()) >= addVitalDetailActivity.systolicMin && IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValue.getText().toString()) <= addVitalDetailActivity.systolicMax) {
                            addVitalDetailActivity.getBinding().tvSave.setAlpha(1.0f);
                            addVitalDetailActivity.getBinding().tvSave.setEnabled(true);
                        }
                    }
                } catch (Exception e2) {
                    boolean flag3 = AppFlags.enabled;
                    AppUtils.logException(e2);
                }
                return;
            // Type 1 works on bodyLayout.edAdb; all of its steps are inside a try whose catch
            // names that field in the log message.
            case 1:
                try {
                    int unused3 = AddVitalDetailActivity.DEFAULT_VALUE;
                    EditText editText = addVitalDetailActivity.getBinding().bodyLayout.edAdb;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.bodyLayout.edAdb");
                    // handleMultipleDotsInput runs on every change, before the space and dash
                    // check, so it sees the raw text, including characters that are about to be
                    // stripped.
                    AddVitalDetailActivity.handleMultipleDotsInput(addVitalDetailActivity, charSequence, editText);
                    // A null charSequence skips the stripping and reaches validateBodyValue as
                    // null.
                    if (charSequence != null) {
                        String charSequence2 = charSequence.toString();
                        if (charSequence2 != null) {
                            // Space is checked first and dash second, but both branches write the
                            // same cleaned text with every '-' and ' ' removed; for example '7 2-'
                            // becomes '72'. The return leaves validation to the callback that
                            // setText triggers.
                            if (StringUtils.contains(charSequence2, " ", false)) {
                                addVitalDetailActivity.getBinding().bodyLayout.edAdb.setText(StringUtils.replace(StringUtils.replace(charSequence.toString(), "-", ""), " ", ""));
                                return;
                            } else if (StringUtils.contains(charSequence.toString(), "-", false)) {
                                addVitalDetailActivity.getBinding().bodyLayout.edAdb.setText(StringUtils.replace(StringUtils.replace(charSequence.toString(), "-", ""), " ", ""));
                                return;
                            }
                        }
                    }
                    EditText editText2 = addVitalDetailActivity.getBinding().bodyLayout.edAdb;
                    Intrinsics.checkNotNullExpressionValue(editText2, "binding.bodyLayout.edAdb");
                    // validateBodyValue runs only on text with no space or dash, or on null.
                    AddVitalDetailActivity.validateBodyValue(addVitalDetailActivity, charSequence, editText2);
                    return;
                } catch (Exception e3) {
                    String str = addVitalDetailActivity.TAG;
                    ErrorLogger.logWithTag(str, "tag", "bodyLayout edAdb onTextChanged error: ", e3, str);
                    return;
                }
            // Type 2 repeats the type 1 steps on bodyLayout.edHips: multiple-dot handling, space
            // and dash stripping, then validateBodyValue.
            case 2:
                try {
                    int unused4 = AddVitalDetailActivity.DEFAULT_VALUE;
                    EditText editText3 = addVitalDetailActivity.getBinding().bodyLayout.edHips;
                    Intrinsics.checkNotNullExpressionValue(editText3, "binding.bodyLayout.edHips");
                    AddVitalDetailActivity.handleMultipleDotsInput(addVitalDetailActivity, charSequence, editText3);
                    if (charSequence != null) {
                        String charSequence3 = charSequence.toString();
                        if (charSequence3 != null) {
                            if (StringUtils.contains(charSequence3, " ", false)) {
                                addVitalDetailActivity.getBinding().bodyLayout.edHips.setText(StringUtils.replace(StringUtils.replace(charSequence.toString(), "-", ""), " ", ""));
                                return;
                            } else if (StringUtils.contains(charSequence.toString(), "-", false)) {
                                addVitalDetailActivity.getBinding().bodyLayout.edHips.setText(StringUtils.replace(StringUtils.replace(charSequence.toString(), "-", ""), " ", ""));
                                return;
                            }
                        }
                    }
                    EditText editText4 = addVitalDetailActivity.getBinding().bodyLayout.edHips;
                    Intrinsics.checkNotNullExpressionValue(editText4, "binding.bodyLayout.edHips");
                    AddVitalDetailActivity.validateBodyValue(addVitalDetailActivity, charSequence, editText4);
                    return;
                } catch (Exception e4) {
                    String str2 = addVitalDetailActivity.TAG;
                    ErrorLogger.logWithTag(str2, "tag", "bodyLayout edHips onTextChanged error: ", e4, str2);
                    return;
                }
            // Type 3 repeats the same steps on bodyLayout.edWaist, with its own log message in the
            // catch.
            case 3:
                try {
                    int unused5 = AddVitalDetailActivity.DEFAULT_VALUE;
                    EditText editText5 = addVitalDetailActivity.getBinding().bodyLayout.edWaist;
                    Intrinsics.checkNotNullExpressionValue(editText5, "binding.bodyLayout.edWaist");
                    AddVitalDetailActivity.handleMultipleDotsInput(addVitalDetailActivity, charSequence, editText5);
                    if (charSequence != null) {
                        String charSequence4 = charSequence.toString();
                        if (charSequence4 != null) {
                            if (StringUtils.contains(charSequence4, " ", false)) {
                                addVitalDetailActivity.getBinding().bodyLayout.edWaist.setText(StringUtils.replace(StringUtils.replace(charSequence.toString(), "-", ""), " ", ""));
                                return;
                            } else if (StringUtils.contains(charSequence.toString(), "-", false)) {
                                addVitalDetailActivity.getBinding().bodyLayout.edWaist.setText(StringUtils.replace(StringUtils.replace(charSequence.toString(), "-", ""), " ", ""));
                                return;
                            }
                        }
                    }
                    EditText editText6 = addVitalDetailActivity.getBinding().bodyLayout.edWaist;
                    Intrinsics.checkNotNullExpressionValue(editText6, "binding.bodyLayout.edWaist");
                    AddVitalDetailActivity.validateBodyValue(addVitalDetailActivity, charSequence, editText6);
                    return;
                } catch (Exception e5) {
                    String str3 = addVitalDetailActivity.TAG;
                    ErrorLogger.logWithTag(str3, "tag", "bodyLayout edWaist onTextChanged error: ", e5, str3);
                    return;
                }
            // Types 4 and above hand the new text to the two validators below, which share the
            // activity's Save button and read each other's fields.
            case 4:
                validateEnterValue(charSequence);
                return;
            default:
                validateEnterValueRight(charSequence);
                return;
        }
    }

    /**
     * Validates edEnterValue for the current tvVitalType tag. Non-empty, clean text with a tag set
     * is checked against getSystolicMin..getSystolicMax, and tags 3, 4, 5, 19 and 20 also consult
     * the right field against the diastolic limits. Otherwise Save is disabled, then re-enabled
     * for tags 3, 19 and 20 only if the right field alone is in range.
     */
    private void validateEnterValue(CharSequence charSequence) {
        AddVitalDetailActivity addVitalDetailActivity = this.activity;
        try {
            // Non-empty text with a null tag falls through to the empty-field handling after this
            // block, just like empty text.
            if (charSequence != null && !TextUtils.isEmpty(charSequence)) {
                if (AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvVitalType.getTag() != null) {
                    EditText editText = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValue;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.edEnterValue");
                    // Runs on the raw text before the space and dash test, as in the other field
                    // types.
                    AddVitalDetailActivity.handleMultipleDotsInput(addVitalDetailActivity, charSequence, editText);
                    // Text containing a space or dash is not validated now; it is rewritten at the
                    // end of this block and validated on the callback that follows.
                    if (!StringUtils.containsText(charSequence.toString(), " ") && !StringUtils.containsText(charSequence.toString(), "-")) {
                        // inRange starts false on every call and is set only inside the tag branch
                        // that runs; each branch returns, so the value never carries from one tag
                        // to another.
                        boolean inRange = false;
                        Object tag = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvVitalType.getTag();
                        // Tags 10 and 18 share one single-field rule: an in-range value enables
                        // Save and hides the error; anything else disables Save, shows the hba1c
                        // error string and refocuses the field.
                        if (Intrinsics.areEqual(tag, 10) ? true : Intrinsics.areEqual(tag, 18)) {
                            float min = AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity);
                            float max = AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity);
                            float value = IdConverter.toFloat(charSequence.toString());
                            // Inclusive bounds: with limits 4 and 14, the value 4 passes and 3.9
                            // fails.
                            if (min <= value && value <= max) {
                                inRange = true;
                            }
                            if (inRange) {
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(1.0f);
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(true);
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.GONE);
                                return;
                            }
                            // Out-of-range path: Save goes to 0.6 and disabled, tvEnterValueError
                            // becomes visible with the allowed range, and requestFocusOn returns
                            // focus to edEnterValue.
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(0.6f);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(false);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.VISIBLE);
                            TextView textView = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError;
                            String string = addVitalDetailActivity.getResources().getString(R.string.str_err_hba1c);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.str_err_hba1c)");
                            boolean flag = AppFlags.enabled;
                            // As with heart rate, the displayed bounds are truncated by the int
                            // cast while the check uses floats.
                            String format = String.format(string, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity)), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity))}, 3));
                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            textView.setText(format);
                            EditText editText2 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValue;
                            Intrinsics.checkNotNullExpressionValue(editText2, "binding.edEnterValue");
                            AddVitalDetailActivity.requestFocusOn(addVitalDetailActivity, editText2);
                            return;
                        }
                        // Tag 6 follows the same single-field rule as tags 10 and 18, differing
                        // only in the error string.
                        if (Intrinsics.areEqual(tag, 6)) {
                            float min = AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity);
                            float max = AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity);
                            float value = IdConverter.toFloat(charSequence.toString());
                            if (min <= value && value <= max) {
                                inRange = true;
                            }
                            if (inRange) {
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(1.0f);
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(true);
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.GONE);
                                return;
                            }
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(0.6f);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(false);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.VISIBLE);
                            TextView textView2 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError;
                            String string2 = addVitalDetailActivity.getResources().getString(R.string.str_err_temprature);
                            Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.str_err_temprature)");
                            boolean flag2 = AppFlags.enabled;
                            String format2 = String.format(string2, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity)), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity))}, 3));
                            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                            textView2.setText(format2);
                            EditText editText3 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValue;
                            Intrinsics.checkNotNullExpressionValue(editText3, "binding.edEnterValue");
                            AddVitalDetailActivity.requestFocusOn(addVitalDetailActivity, editText3);
                            return;
                        }
                        // Tag 8 inlines the same inclusive check, parsing the text twice, and
                        // shows the heartrate error string on failure.
                        if (Intrinsics.areEqual(tag, 8)) {
                            if (IdConverter.toFloat(charSequence.toString()) >= AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity) && IdConverter.toFloat(charSequence.toString()) <= AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity)) {
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(1.0f);
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(true);
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.GONE);
                                return;
                            }
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(0.6f);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(false);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.VISIBLE);
                            TextView textView3 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError;
                            String string3 = addVitalDetailActivity.getResources().getString(R.string.str_err_heartrate);
                            Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.str_err_heartrate)");
                            boolean flag3 = AppFlags.enabled;
                            String format3 = String.format(string3, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity)), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity))}, 3));
                            Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                            textView3.setText(format3);
                            EditText editText4 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValue;
                            Intrinsics.checkNotNullExpressionValue(editText4, "binding.edEnterValue");
                            AddVitalDetailActivity.requestFocusOn(addVitalDetailActivity, editText4);
                            return;
                        }
                        // Tags 3, 19 and 20 combine both fields: the left value must be in range,
                        // and the right value must be either 0 or less, or within the diastolic
                        // limits.
                        if (Intrinsics.areEqual(tag, 3) ? true : Intrinsics.areEqual(tag, 19) ? true : Intrinsics.areEqual(tag, 20)) {
                            try {
                                // An empty right field counts as 0, which passes the right-side
                                // test, so Save can be enabled from the left value alone.
                                float rightValue = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValueRight.getText().toString().length() > 0 ? IdConverter.toFloat(AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValueRight.getText().toString()) : 0.0f;
                                float min = AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity);
                                float max = AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity);
                                float value = IdConverter.toFloat(charSequence.toString());
                                if (min <= value && value <= max) {
                                    inRange = true;
                                }
                                // Example with systolic limits 20..300 and diastolic limits
                                // 10..50: left 70 with the right field empty gives rightValue 0
                                // and enables Save; left 70 with right 5 fails the diastolic range
                                // and disables Save.
                                if (inRange && (rightValue <= 0.0f || (rightValue >= 0.0f && rightValue >= AddVitalDetailActivity.getDiastolicMin(addVitalDetailActivity) && rightValue <= AddVitalDetailActivity.getDiastolicMax(addVitalDetailActivity)))) {
                                    AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(1.0f);
                                    AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(true);
                                    AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.GONE);
                                    return;
                                }
                                // Reached when the left value is out of range or the right value
                                // is positive and outside its limits; the left range is checked
                                // again to decide which of the two caused it.
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(0.6f);
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(false);
                                float min2 = AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity);
                                float max2 = AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity);
                                float value2 = IdConverter.toFloat(charSequence.toString());
                                if (!(min2 <= value2 && value2 <= max2)) {
                                    AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.VISIBLE);
                                    EditText editText5 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValue;
                                    Intrinsics.checkNotNullExpressionValue(editText5, "binding.edEnterValue");
                                    AddVitalDetailActivity.requestFocusOn(addVitalDetailActivity, editText5);
                                    TextView textView4 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError;
                                    String string4 = addVitalDetailActivity.getResources().getString(R.string.str_err_weight);
                                    Intrinsics.checkNotNullExpressionValue(string4, "resources.getString(R.string.str_err_weight)");
                                    boolean flag4 = AppFlags.enabled;
                                    String format4 = String.format(string4, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity)), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity))}, 3));
                                    Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                                    textView4.setText(format4);
                                    return;
                                }
                                // The left value is valid, so the right field caused the failure;
                                // only tvEnterValueError is hidden here, and the right field's own
                                // label is managed by validateEnterValueRight.
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.GONE);
                                return;
                            } catch (Exception e) {
                                String tagFromActivity = AddVitalDetailActivity.getTagFromActivity(addVitalDetailActivity);
                                Intrinsics.checkNotNullExpressionValue(tagFromActivity, "tag");
                                Logger2.logError(tagFromActivity, "WEIGHT_ENUM_VALUE error: " + e);
                                return;
                            }
                        }
                        // Tag 5 needs both fields: a valid left value hides the left error but
                        // enables Save only when the right field is non-empty and within the
                        // diastolic limits. For example, left 98 with an empty right field hides
                        // the error but keeps Save at 0.6.
                        if (Intrinsics.areEqual(tag, 5)) {
                            float min = AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity);
                            float max = AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity);
                            float value = IdConverter.toFloat(charSequence.toString());
                            if (min <= value && value <= max) {
                                inRange = true;
                            }
                            if (inRange) {
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.GONE);
                                CharSequence text = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValueRight.getText();
                                // Unlike tags 3, 19 and 20, an empty right field does not count as
                                // 0 here; it disables Save.
                                if (!(text == null || text.length() == 0)) {
                                    if (IdConverter.toFloat(AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValueRight.getText().toString()) >= AddVitalDetailActivity.getDiastolicMin(addVitalDetailActivity) && IdConverter.toFloat(AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValueRight.getText().toString()) <= AddVitalDetailActivity.getDiastolicMax(addVitalDetailActivity)) {
                                        AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(1.0f);
                                        AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(true);
                                        return;
                                    } else {
                                        AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(0.6f);
                                        AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(false);
                                        return;
                                    }
                                }
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(0.6f);
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(false);
                                return;
                            }
                            // An out-of-range left value disables Save, refocuses edEnterValue and
                            // shows the oxygen error string with the truncated systolic limits.
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(0.6f);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(false);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.VISIBLE);
                            EditText editText6 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValue;
                            Intrinsics.checkNotNullExpressionValue(editText6, "binding.edEnterValue");
                            AddVitalDetailActivity.requestFocusOn(addVitalDetailActivity, editText6);
                            TextView textView5 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError;
                            String string5 = addVitalDetailActivity.getResources().getString(R.string.str_err_oxygen);
                            Intrinsics.checkNotNullExpressionValue(string5, "resources.getString(R.string.str_err_oxygen)");
                            boolean flag5 = AppFlags.enabled;
                            String format5 = String.format(string5, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity)), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity))}, 3));
                            Intrinsics.checkNotNullExpressionValue(format5, "format(format, *args)");
                            textView5.setText(format5);
                            return;
                        }
                        // Tag 4 applies the same two-field rule as tag 5 and differs only in using
                        // the dia error string.
                        if (Intrinsics.areEqual(tag, 4)) {
                            float min = AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity);
                            float max = AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity);
                            float value = IdConverter.toFloat(charSequence.toString());
                            if (min <= value && value <= max) {
                                inRange = true;
                            }
                            if (inRange) {
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.GONE);
                                CharSequence text2 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValueRight.getText();
                                if (!(text2 == null || text2.length() == 0)) {
                                    if (IdConverter.toFloat(AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValueRight.getText().toString()) >= AddVitalDetailActivity.getDiastolicMin(addVitalDetailActivity) && IdConverter.toFloat(AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValueRight.getText().toString()) <= AddVitalDetailActivity.getDiastolicMax(addVitalDetailActivity)) {
                                        AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(1.0f);
                                        AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(true);
                                        return;
                                    } else {
                                        AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(0.6f);
                                        AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(false);
                                        return;
                                    }
                                }
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(0.6f);
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(false);
                                return;
                            }
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(0.6f);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(false);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.VISIBLE);
                            EditText editText7 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValue;
                            Intrinsics.checkNotNullExpressionValue(editText7, "binding.edEnterValue");
                            AddVitalDetailActivity.requestFocusOn(addVitalDetailActivity, editText7);
                            TextView textView6 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError;
                            String string6 = addVitalDetailActivity.getResources().getString(R.string.str_err_dia);
                            Intrinsics.checkNotNullExpressionValue(string6, "resources.getString(R.string.str_err_dia)");
                            boolean flag6 = AppFlags.enabled;
                            String format6 = String.format(string6, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity)), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity))}, 3));
                            Intrinsics.checkNotNullExpressionValue(format6, "format(format, *args)");
                            textView6.setText(format6);
                            return;
                        }
                        // Tag 7 is a single-field rule like tag 6, with the glucose error string.
                        if (Intrinsics.areEqual(tag, 7)) {
                            float min = AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity);
                            float max = AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity);
                            float value = IdConverter.toFloat(charSequence.toString());
                            if (min <= value && value <= max) {
                                inRange = true;
                            }
                            if (inRange) {
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(1.0f);
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(true);
                                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.GONE);
                                return;
                            }
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(0.6f);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(false);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError.setVisibility(View.VISIBLE);
                            EditText editText8 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValue;
                            Intrinsics.checkNotNullExpressionValue(editText8, "binding.edEnterValue");
                            AddVitalDetailActivity.requestFocusOn(addVitalDetailActivity, editText8);
                            TextView textView7 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvEnterValueError;
                            String string7 = addVitalDetailActivity.getResources().getString(R.string.str_err_glucose);
                            Intrinsics.checkNotNullExpressionValue(string7, "resources.getString(R.string.str_err_glucose)");
                            boolean flag7 = AppFlags.enabled;
                            String format7 = String.format(string7, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMin(addVitalDetailActivity)), Integer.valueOf((int) AddVitalDetailActivity.getSystolicMax(addVitalDetailActivity))}, 3));
                            Intrinsics.checkNotNullExpressionValue(format7, "format(format, *args)");
                            textView7.setText(format7);
                            return;
                        }
                        // Any other non-null tag, for example 1 or 9, leaves Save and the error
                        // label untouched.
                        return;
                    }
                    // Every dash and space is removed in one rewrite, for example '-12 0' becomes
                    // '120'; validation happens on the callback triggered by setText.
                    AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValue.setText(StringUtils.replace(StringUtils.replace(charSequence.toString(), "-", ""), " ", ""));
                    return;
                }
            }
            // Reached for empty or null text, and for any text while tvVitalType has no tag.
            float rightEntered = 0.0f;
            try {
                // Save is disabled first, so an empty left field blocks saving for every tag; only
                // tags 3, 19 and 20 can turn it back on below.
                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(false);
                AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(0.6f);
                if (AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvVitalType.getTag() != null) {
                    Object tag2 = AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvVitalType.getTag();
                    // With a null tag the block ends after disabling Save.
                    if (Intrinsics.areEqual(tag2, 3) ? true : Intrinsics.areEqual(tag2, 19) ? true : Intrinsics.areEqual(tag2, 20)) {
                        if (AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValueRight.getText().toString().length() > 0) {
                            rightEntered = IdConverter.toFloat(AddVitalDetailActivity.bindingOf(addVitalDetailActivity).edEnterValueRight.getText().toString());
                        }
                        float rightMin = AddVitalDetailActivity.getDiastolicMin(addVitalDetailActivity);
                        // Example with diastolic limits 40..120: a right field of '80' gives 80
                        // and re-enables Save while the left field is empty; an empty right field
                        // gives 0, which passes only if diastolicMin is 0 or less.
                        if (rightEntered <= AddVitalDetailActivity.getDiastolicMax(addVitalDetailActivity) && rightMin <= rightEntered) {
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setAlpha(1.0f);
                            AddVitalDetailActivity.bindingOf(addVitalDetailActivity).tvSave.setEnabled(true);
                        }
                    }
                }
            } catch (Exception e2) {
                boolean flag8 = AppFlags.enabled;
                AppUtils.logException(e2);
                String tagFromActivity2 = AddVitalDetailActivity.getTagFromActivity(addVitalDetailActivity);
                Intrinsics.checkNotNullExpressionValue(tagFromActivity2, "tag");
                Logger2.logError(tagFromActivity2, "edEnterValue error: " + e2);
            }
        } catch (Exception e3) {
            String tagFromActivity3 = AddVitalDetailActivity.getTagFromActivity(addVitalDetailActivity);
            ErrorLogger.logWithTag(tagFromActivity3, "tag", "edEnterValue error: ", e3, tagFromActivity3);
        }
    }

    /**
     * Mirrors validateEnterValue for edEnterValueRight. The right value is held to the activity's
     * diastolicMin and diastolicMax fields, read directly rather than through getters, and the
     * left field is checked against systolicMin and systolicMax. Only tags 3, 4, 5, 19 and 20 are
     * validated; any other tag leaves the UI as it was.
     */
    private void validateEnterValueRight(CharSequence charSequence) {
        AddVitalDetailActivity addVitalDetailActivity = this.activity;
        try {
            if (charSequence != null && !TextUtils.isEmpty(charSequence)) {
                int unused = AddVitalDetailActivity.DEFAULT_VALUE;
                if (addVitalDetailActivity.getBinding().tvVitalType.getTag() != null) {
                    EditText editText = addVitalDetailActivity.getBinding().edEnterValueRight;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.edEnterValueRight");
                    AddVitalDetailActivity.handleMultipleDotsInput(addVitalDetailActivity, charSequence, editText);
                    // The space and dash test here calls StringUtils.contains with a false flag,
                    // where validateEnterValue uses containsText; both lead to the same
                    // strip-and-rewrite step.
                    if (!StringUtils.contains(charSequence.toString(), " ", false) && !StringUtils.contains(charSequence.toString(), "-", false)) {
                        Object tag = addVitalDetailActivity.getBinding().tvVitalType.getTag();
                        // Tag 4 uses the same two-field rule as tag 4 in validateEnterValue, seen
                        // from the right side.
                        if (Intrinsics.areEqual(tag, 4)) {
                            float min = addVitalDetailActivity.diastolicMin;
                            float max = addVitalDetailActivity.diastolicMax;
                            float value = IdConverter.toFloat(charSequence.toString());
                            // A valid right value hides its error, but Save depends on the left
                            // field, which must be non-empty and within systolicMin..systolicMax.
                            // For example, with a right range of 60..90 and a left range of
                            // 90..140, right 80 with left 120 enables Save, and right 80 with an
                            // empty left field disables it.
                            if (min <= value && value <= max) {
                                addVitalDetailActivity.getBinding().tvEnterValueRightError.setVisibility(View.GONE);
                                CharSequence text = addVitalDetailActivity.getBinding().edEnterValue.getText();
                                if (!(text == null || text.length() == 0)) {
                                    if (IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValue.getText().toString()) >= addVitalDetailActivity.systolicMin && IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValue.getText().toString()) <= addVitalDetailActivity.systolicMax) {
                                        addVitalDetailActivity.getBinding().tvSave.setAlpha(1.0f);
                                        addVitalDetailActivity.getBinding().tvSave.setEnabled(true);
                                        return;
                                    } else {
                                        addVitalDetailActivity.getBinding().tvSave.setAlpha(0.6f);
                                        addVitalDetailActivity.getBinding().tvSave.setEnabled(false);
                                        return;
                                    }
                                }
                                addVitalDetailActivity.getBinding().tvSave.setAlpha(0.6f);
                                addVitalDetailActivity.getBinding().tvSave.setEnabled(false);
                                return;
                            }
                            // An out-of-range right value disables Save, shows
                            // tvEnterValueRightError with the truncated diastolic limits and
                            // requests focus directly on edEnterValueRight.
                            addVitalDetailActivity.getBinding().tvSave.setAlpha(0.6f);
                            addVitalDetailActivity.getBinding().tvSave.setEnabled(false);
                            addVitalDetailActivity.getBinding().tvEnterValueRightError.setVisibility(View.VISIBLE);
                            View view = addVitalDetailActivity.getBinding().edEnterValueRight;
                            Intrinsics.checkNotNullExpressionValue(view, "binding.edEnterValueRight");
                            view.requestFocus();
                            TextView textView = addVitalDetailActivity.getBinding().tvEnterValueRightError;
                            String string = addVitalDetailActivity.getResources().getString(R.string.str_err_dia);
                            Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.str_err_dia)");
                            boolean flag = AppFlags.enabled;
                            String format = String.format(string, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Integer.valueOf((int) addVitalDetailActivity.diastolicMin), Integer.valueOf((int) addVitalDetailActivity.diastolicMax)}, 3));
                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            textView.setText(format);
                            return;
                        }
                        // Tag 5 uses the same two-field rule as tag 4, differing only in the pulse
                        // error string.
                        if (Intrinsics.areEqual(tag, 5)) {
                            float min = addVitalDetailActivity.diastolicMin;
                            float max = addVitalDetailActivity.diastolicMax;
                            float value = IdConverter.toFloat(charSequence.toString());
                            if (min <= value && value <= max) {
                                addVitalDetailActivity.getBinding().tvEnterValueRightError.setVisibility(View.GONE);
                                CharSequence text2 = addVitalDetailActivity.getBinding().edEnterValue.getText();
                                if (!(text2 == null || text2.length() == 0)) {
                                    if (IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValue.getText().toString()) >= addVitalDetailActivity.systolicMin && IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValue.getText().toString()) <= addVitalDetailActivity.systolicMax) {
                                        addVitalDetailActivity.getBinding().tvSave.setAlpha(1.0f);
                                        addVitalDetailActivity.getBinding().tvSave.setEnabled(true);
                                        return;
                                    } else {
                                        addVitalDetailActivity.getBinding().tvSave.setAlpha(0.6f);
                                        addVitalDetailActivity.getBinding().tvSave.setEnabled(false);
                                        return;
                                    }
                                }
                                addVitalDetailActivity.getBinding().tvSave.setAlpha(0.6f);
                                addVitalDetailActivity.getBinding().tvSave.setEnabled(false);
                                return;
                            }
                            addVitalDetailActivity.getBinding().tvSave.setAlpha(0.6f);
                            addVitalDetailActivity.getBinding().tvSave.setEnabled(false);
                            addVitalDetailActivity.getBinding().tvEnterValueRightError.setVisibility(View.VISIBLE);
                            View view2 = addVitalDetailActivity.getBinding().edEnterValueRight;
                            Intrinsics.checkNotNullExpressionValue(view2, "binding.edEnterValueRight");
                            view2.requestFocus();
                            TextView textView2 = addVitalDetailActivity.getBinding().tvEnterValueRightError;
                            String string2 = addVitalDetailActivity.getResources().getString(R.string.str_err_pulse);
                            Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.str_err_pulse)");
                            boolean flag2 = AppFlags.enabled;
                            String format2 = String.format(string2, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Integer.valueOf((int) addVitalDetailActivity.diastolicMin), Integer.valueOf((int) addVitalDetailActivity.diastolicMax)}, 3));
                            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                            textView2.setText(format2);
                            return;
                        }
                        // Tags 3, 19 and 20 accept the right value when it is within the diastolic
                        // limits and the left value is either 0 or less, or within the systolic
                        // limits.
                        if (Intrinsics.areEqual(tag, 3) ? true : Intrinsics.areEqual(tag, 19) ? true : Intrinsics.areEqual(tag, 20)) {
                            try {
                                // An empty left field counts as 0 and so never blocks Save on its
                                // own.
                                float leftValue = addVitalDetailActivity.getBinding().edEnterValue.getText().toString().length() > 0 ? IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValue.getText().toString()) : 0.0f;
                                float min = addVitalDetailActivity.diastolicMin;
                                float max = addVitalDetailActivity.diastolicMax;
                                float value = IdConverter.toFloat(charSequence.toString());
                                if (min <= value && value <= max) {
                                    // Example with diastolic limits 10..50 and systolic limits
                                    // 20..300: right 30 with an empty left field enables Save;
                                    // right 30 with left 500 falls through and disables it.
                                    if (leftValue <= 0.0f || (leftValue >= 0.0f && leftValue >= addVitalDetailActivity.systolicMin && leftValue <= addVitalDetailActivity.systolicMax)) {
                                        addVitalDetailActivity.getBinding().tvSave.setAlpha(1.0f);
                                        addVitalDetailActivity.getBinding().tvSave.setEnabled(true);
                                        addVitalDetailActivity.getBinding().tvEnterValueRightError.setVisibility(View.GONE);
                                        return;
                                    }
                                }
                                // Reached when the right value is out of range or the left value
                                // is positive and outside its limits; the right range is checked
                                // again to decide which error to show.
                                addVitalDetailActivity.getBinding().tvSave.setAlpha(0.6f);
                                addVitalDetailActivity.getBinding().tvSave.setEnabled(false);
                                float min2 = addVitalDetailActivity.diastolicMin;
                                float max2 = addVitalDetailActivity.diastolicMax;
                                float value2 = IdConverter.toFloat(charSequence.toString());
                                if (!(min2 <= value2 && value2 <= max2)) {
                                    addVitalDetailActivity.getBinding().tvEnterValueRightError.setVisibility(View.VISIBLE);
                                    View view3 = addVitalDetailActivity.getBinding().edEnterValueRight;
                                    Intrinsics.checkNotNullExpressionValue(view3, "binding.edEnterValueRight");
                                    view3.requestFocus();
                                    TextView textView3 = addVitalDetailActivity.getBinding().tvEnterValueRightError;
                                    String string3 = addVitalDetailActivity.getResources().getString(R.string.str_err_weight);
                                    Intrinsics.checkNotNullExpressionValue(string3, "resources.getString(R.string.str_err_weight)");
                                    boolean flag3 = AppFlags.enabled;
                                    String format3 = String.format(string3, Arrays.copyOf(new Object[]{AppUtils.getLabel(addVitalDetailActivity, "enter_value_in_range"), Integer.valueOf((int) addVitalDetailActivity.diastolicMin), Integer.valueOf((int) addVitalDetailActivity.diastolicMax)}, 3));
                                    Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                                    textView3.setText(format3);
                                    return;
                                }
                                // The right value is valid, so the left field caused the failure;
                                // only the right error label is hidden here.
                                addVitalDetailActivity.getBinding().tvEnterValueRightError.setVisibility(View.GONE);
                                return;
                            } catch (Exception e) {
                                String str = addVitalDetailActivity.TAG;
                                Intrinsics.checkNotNullExpressionValue(str, "tag");
                                Logger2.logError(str, "WEIGHT_ENUM_VALUE error: " + e);
                                return;
                            }
                        }
                        // Other non-null tags make no change.
                        return;
                    }
                    // Same one-pass removal of dashes and spaces as for the left field; the
                    // rewrite triggers another callback with the cleaned text.
                    addVitalDetailActivity.getBinding().edEnterValueRight.setText(StringUtils.replace(StringUtils.replace(charSequence.toString(), "-", ""), " ", ""));
                    return;
                }
            }
            // Empty text, or any text with no tag, disables Save; tags 3, 19 and 20 then re-enable
            // it if the left field alone lies within the systolic limits.
            float leftEntered = 0.0f;
            try {
                int unused2 = AddVitalDetailActivity.DEFAULT_VALUE;
                addVitalDetailActivity.getBinding().tvSave.setEnabled(false);
                addVitalDetailActivity.getBinding().tvSave.setAlpha(0.6f);
                if (addVitalDetailActivity.getBinding().tvVitalType.getTag() != null) {
                    Object tag2 = addVitalDetailActivity.getBinding().tvVitalType.getTag();
                    if (Intrinsics.areEqual(tag2, 3) ? true : Intrinsics.areEqual(tag2, 19) ? true : Intrinsics.areEqual(tag2, 20)) {
                        if (addVitalDetailActivity.getBinding().edEnterValue.getText().toString().length() > 0) {
                            leftEntered = IdConverter.toFloat(addVitalDetailActivity.getBinding().edEnterValue.getText().toString());
                        }
                        float leftMin = addVitalDetailActivity.systolicMin;
                        // Example with systolic limits 20..300: a left field of '70' gives 70 and
                        // restores Save even though the right field is now empty; an empty left
                        // field gives 0, which fails unless systolicMin is 0 or less.
                        if (leftEntered <= addVitalDetailActivity.systolicMax && leftMin <= leftEntered) {
                            addVitalDetailActivity.getBinding().tvSave.setAlpha(1.0f);
                            addVitalDetailActivity.getBinding().tvSave.setEnabled(true);
                        }
                    }
                }
            } catch (Exception e2) {
                boolean flag4 = AppFlags.enabled;
                AppUtils.logException(e2);
            }
        } catch (Exception e3) {
            String str2 = addVitalDetailActivity.TAG;
            ErrorLogger.logWithTag(str2, "tag", "edEnterValueRight error: ", e3, str2);
        }
    }
}
