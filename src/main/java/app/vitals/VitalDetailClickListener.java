/*
 * Routes taps on the add-vital screen to one of nine actions chosen by kind. The actions are:
 * request fine location, open a height entry sheet, open a settings page, or reload the care plan.
 * Three kinds start a Bluetooth permission request for a chosen device type. The last two open a
 * date picker or show a pending dialog fragment. Every branch acts on the same activity. The
 * height sheet wires its inputs, validators, unit toggle and save button together each time it
 * opens.
 */
package app.vitals;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.AppFlags;
import app.common.AppUtils;

import com.d2d.mobile.global.AppGlobals;
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;
import com.mdstelehealth.provider.R;
import com.mdstelehealth.provider.R;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;
import app.model.Screen;
import chat.BottomSheetExpandListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.belmetor.lambdas.PickerListener;

public final class VitalDetailClickListener implements View.OnClickListener {
    // Selects which of the screen's click actions this listener performs.
    public final int kind;
    public final AddVitalDetailActivity activity;

    public VitalDetailClickListener(AddVitalDetailActivity addVitalDetailActivity, int i) {
        this.kind = i;
        this.activity = addVitalDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddVitalDetailActivity addVitalDetailActivity = this.activity;
                int i2 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
                // Uses request code 102, the same one used by PermissionClickListener and
                // DialogClickListener.
                ActivityCompat.requestPermissions(addVitalDetailActivity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 102);
                return;
            case 1:
                AddVitalDetailActivity addVitalDetailActivity2 = this.activity;
                int i3 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity2, "this$0");
                // A new view tree and dialog are built on every tap, so the sheet itself keeps
                // nothing typed in an earlier opening.
                View inflate = addVitalDetailActivity2.getLayoutInflater().inflate(R.layout.add_height_dialog, null);
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(addVitalDetailActivity2, R.style.DialogStyle);
                bottomSheetDialog.setContentView(inflate);
                View findViewById = inflate.findViewById(R.id.tvTitleCarePlan);
                Intrinsics.checkNotNullExpressionValue(findViewById, "bottomViewAdd.findViewById(R.id.tvTitleCarePlan)");
                TextView textView = (TextView) findViewById;
                View findViewById2 = inflate.findViewById(R.id.segmentedHeightView);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "bottomViewAdd.findViewBy\u2026R.id.segmentedHeightView)");
                SegmentedGroup segmentedGroup = (SegmentedGroup) findViewById2;
                View findViewById3 = inflate.findViewById(R.id.btnSave);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "bottomViewAdd.findViewById(R.id.btnSave)");
                TextView textView2 = (TextView) findViewById3;
                boolean z = AppFlags.enabled;
                // Title and save button text come from label lookups by key, not from string
                // resources.
                textView.setText(AppUtils.getLabel(addVitalDetailActivity2, "enter_height"));
                textView2.setText(AppUtils.getLabel(addVitalDetailActivity2, "save"));
                View findViewById4 = inflate.findViewById(R.id.edEnterFtValue);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "bottomViewAdd.findViewById(R.id.edEnterFtValue)");
                EditText editText = (EditText) findViewById4;
                View findViewById5 = inflate.findViewById(R.id.edEnterInValue);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "bottomViewAdd.findViewById(R.id.edEnterInValue)");
                EditText editText2 = (EditText) findViewById5;
                View findViewById6 = inflate.findViewById(R.id.edEnterCmValue);
                Intrinsics.checkNotNullExpressionValue(findViewById6, "bottomViewAdd.findViewById(R.id.edEnterCmValue)");
                EditText editText3 = (EditText) findViewById6;
                View findViewById7 = inflate.findViewById(R.id.linearCmTab);
                Intrinsics.checkNotNullExpressionValue(findViewById7, "bottomViewAdd.findViewById(R.id.linearCmTab)");
                LinearLayout linearLayout = (LinearLayout) findViewById7;
                View findViewById8 = inflate.findViewById(R.id.linearFtTab);
                Intrinsics.checkNotNullExpressionValue(findViewById8, "bottomViewAdd.findViewById(R.id.linearFtTab)");
                LinearLayout linearLayout2 = (LinearLayout) findViewById8;
                View findViewById9 = inflate.findViewById(R.id.err_text_ft);
                Intrinsics.checkNotNullExpressionValue(findViewById9, "bottomViewAdd.findViewById(R.id.err_text_ft)");
                TextView textView3 = (TextView) findViewById9;
                View findViewById10 = inflate.findViewById(R.id.err_text_in);
                Intrinsics.checkNotNullExpressionValue(findViewById10, "bottomViewAdd.findViewById(R.id.err_text_in)");
                TextView textView4 = (TextView) findViewById10;
                View findViewById11 = inflate.findViewById(R.id.err_text_cm);
                Intrinsics.checkNotNullExpressionValue(findViewById11, "bottomViewAdd.findViewById(R.id.err_text_cm)");
                TextView textView5 = (TextView) findViewById11;
                // The sheet opens with centimetre limits, 30.48 to 304.8, the same values
                // HeightUnitToggleListener sets when the centimetre button is chosen.
                addVitalDetailActivity2.applyExtraValidation("height_cm_limit", 30.48F, 304.8F);
                // Feet and centimetre inputs share RangeInputWatcher, told apart by its last
                // argument, 0 or 1, and both also receive the save button. The inches input uses
                // its own watcher with only its error text.
                editText.addTextChangedListener(new RangeInputWatcher(addVitalDetailActivity2, editText, textView2, textView3, 0));
                editText2.addTextChangedListener(new InchesInputWatcher(addVitalDetailActivity2, editText2, textView4));
                editText3.addTextChangedListener(new RangeInputWatcher(addVitalDetailActivity2, editText3, textView2, textView5, 1));
                // The toggle listener gets the inches error text, which it clears on every unit
                // change.
                segmentedGroup.setOnCheckedChangeListener(new HeightUnitToggleListener(linearLayout, linearLayout2, editText, editText2, editText3, addVitalDetailActivity2, textView4));
                // The save listener receives the inputs in centimetre, inches, feet order, which
                // differs from the order in which they were looked up.
                textView2.setOnClickListener(new HeightDialogSaveListener(addVitalDetailActivity2, linearLayout, editText3, editText2, editText, bottomSheetDialog));
                // The show listener is attached before show, so it fires on this first display.
                bottomSheetDialog.setOnShowListener(new BottomSheetExpandListener(16));
                bottomSheetDialog.show();
                return;
            case 2:
                AddVitalDetailActivity addVitalDetailActivity3 = this.activity;
                int i4 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity3, "this$0");
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The URI uses a fixed package name string rather than the running app's package
                // name.
                intent2.setData(Uri.fromParts("package", "com.mdstelehealth.provider", null));
                // The result comes back under request
                // code 103.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                addVitalDetailActivity3.startActivityForResult(intent2, 103);
                return;
            case 3:
                AddVitalDetailActivity addVitalDetailActivity4 = this.activity;
                int i5 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity4, "this$0");
                ArrayList arrayList = AppGlobals.pendingItems;
                // This call sits outside the try, so only failures from observeCarePlan are caught
                // and logged.
                androidx.navigation.compose.VitalLabelsAndHelpers.u(2, Screen.manual);
                try {
                    addVitalDetailActivity4.observeCarePlan();
                    return;
                } catch (Exception e) {
                    boolean z2 = AppFlags.enabled;
                    AppUtils.logException(e);
                    return;
                }
            case 4:
                AddVitalDetailActivity addVitalDetailActivity5 = this.activity;
                int i6 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity5, "this$0");
                // Kinds 4, 5 and 6 store device type 4, 6 and 5 in that order, so the type is
                // already set when requestBluetoothPermissions runs.
                addVitalDetailActivity5.bleDeviceType = 4;
                addVitalDetailActivity5.requestBluetoothPermissions();
                return;
            case 5:
                AddVitalDetailActivity addVitalDetailActivity6 = this.activity;
                int i7 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity6, "this$0");
                addVitalDetailActivity6.bleDeviceType = 6;
                addVitalDetailActivity6.requestBluetoothPermissions();
                return;
            case 6:
                AddVitalDetailActivity addVitalDetailActivity7 = this.activity;
                int i8 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity7, "this$0");
                addVitalDetailActivity7.bleDeviceType = 5;
                addVitalDetailActivity7.requestBluetoothPermissions();
                return;
            case 7:
                AddVitalDetailActivity addVitalDetailActivity8 = this.activity;
                int i9 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity8, "this$0");
                try {
                    Calendar calendar = addVitalDetailActivity8.calendar;
                    // Calendar fields 1, 2 and 5 give the year, zero-based month and day from the
                    // activity's calendar; the chosen date goes to PickerListener variant 2.
                    DatePickerDialog datePickerDialog2 = new DatePickerDialog(addVitalDetailActivity8, new PickerListener(2, addVitalDetailActivity8), calendar.get(1), calendar.get(2), calendar.get(5));
                    // Capping at the current time keeps future days out of the picker.
                    datePickerDialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog2.show();
                    return;
                } catch (Exception e2) {
                    // A failure here only prints the stack trace, and no dialog is shown.
                    e2.printStackTrace();
                    return;
                }
            default:
                AddVitalDetailActivity addVitalDetailActivity9 = this.activity;
                int i10 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity9, "this$0");
                // Nothing is shown when no dialog fragment is pending.
                DialogFragment dialogFragment = addVitalDetailActivity9.pendingSubscription;
                if (dialogFragment != null) {
                    FragmentManager supportFragmentManager = addVitalDetailActivity9.getSupportFragmentManager();
                    Fragment fragment = addVitalDetailActivity9.pendingSubscription;
                    // The fragment's own tag is reused as the show tag; it is null when the
                    // fragment has none.
                    dialogFragment.show(supportFragmentManager, fragment != null ? fragment.getTag() : null);
                    return;
                }
                return;
        }
    }
}
