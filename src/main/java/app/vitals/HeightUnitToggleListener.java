/*
 * Reacts to the height unit toggle in the add-height sheet by showing either the centimetre row or
 * the feet-and-inches row and hiding the other. Either way it empties every height field, the
 * activity's height text and the inches error text. It then sets the activity's range check to
 * match the unit. Check ids other than the two unit buttons change nothing.
 */
package app.vitals;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import com.mdstelehealth.provider.R;

import app.logging.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

public final class HeightUnitToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final LinearLayout linearCmTab;
    public final LinearLayout linearFtTab;
    public final EditText edEnterFtValue;
    public final EditText edEnterInValue;
    public final EditText edEnterCmValue;
    public final AddVitalDetailActivity activity;
    public final TextView errTextIn;

    public HeightUnitToggleListener(LinearLayout linearLayout, LinearLayout linearLayout2, EditText editText, EditText editText2, EditText editText3, AddVitalDetailActivity addVitalDetailActivity, TextView textView) {
        this.linearCmTab = linearLayout;
        this.linearFtTab = linearLayout2;
        this.edEnterFtValue = editText;
        this.edEnterInValue = editText2;
        this.edEnterCmValue = editText3;
        this.activity = addVitalDetailActivity;
        this.errTextIn = textView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = AddVitalDetailActivity.DEFAULT_VALUE;
        LinearLayout linearLayout = this.linearCmTab;
        Intrinsics.checkNotNullParameter(linearLayout, "$linearCmTab");
        LinearLayout linearLayout2 = this.linearFtTab;
        Intrinsics.checkNotNullParameter(linearLayout2, "$linearFtTab");
        EditText editText = this.edEnterFtValue;
        Intrinsics.checkNotNullParameter(editText, "$edEnterFtValue");
        EditText editText2 = this.edEnterInValue;
        Intrinsics.checkNotNullParameter(editText2, "$edEnterInValue");
        EditText editText3 = this.edEnterCmValue;
        Intrinsics.checkNotNullParameter(editText3, "$edEnterCmValue");
        AddVitalDetailActivity addVitalDetailActivity = this.activity;
        Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
        TextView textView = this.errTextIn;
        Intrinsics.checkNotNullParameter(textView, "$errTextIn");
        // Any exception from the view updates is caught and logged, so it does not reach the radio
        // group's caller.
        try {
            if (i == R.id.btnCmType) {
                linearLayout.setVisibility(View.VISIBLE);
                linearLayout2.setVisibility(View.GONE);
                // Fields are emptied on each switch, so nothing typed in one unit is carried into
                // the other.
                editText.setText("");
                editText2.setText("");
                editText3.setText("");
                addVitalDetailActivity.getBinding().heightText.setText("");
                textView.setText("");
                // Limits are 30.48 to 304.8 cm, which is 1 to 10 ft at 30.48 cm per foot, matching
                // the feet branch below.
                addVitalDetailActivity.applyExtraValidation("height_cm_limit", 30.48f, 304.8f);
            } else if (i == R.id.btnFtType) {
                linearLayout.setVisibility(View.GONE);
                linearLayout2.setVisibility(View.VISIBLE);
                editText.setText("");
                editText2.setText("");
                editText3.setText("");
                addVitalDetailActivity.getBinding().heightText.setText("");
                textView.setText("");
                // Feet limits are 1.0 to 10.0; the inches field gets no limit from this call.
                addVitalDetailActivity.applyExtraValidation("height_ft_limit", 1.0f, 10.0f);
            }
        } catch (Exception e) {
            String str = addVitalDetailActivity.TAG;
            // The activity's TAG is passed as both the first and the last argument.
            ErrorLogger.logError(str, "tag", "segmentedHeightView error: ", e, str);
        }
    }
}
