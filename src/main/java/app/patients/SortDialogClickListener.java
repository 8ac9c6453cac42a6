/*
 * Applies the choice made in the patient sort bottom sheet. The type code, 0 to 3, goes to Logger2
 * under pref_patient_sort, and the fragment's sort label is set to the matching text:
 * patient_name, created_at, high_alert or medium_alert. The view model's page is then reset to 1,
 * the list reloaded with loadPatients(false, true) and the sheet dismissed. Any type above 2
 * behaves as 3.
 */
package app.patients;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.Logger2;
import kotlin.reflect.KProperty;
import com.d2d.mobile.screens.home.ui.patient.PatientListFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SortDialogClickListener implements View.OnClickListener {

    public final int type;

    public final PatientListFragment fragment;

    public final BottomSheetDialog dialog;

    public SortDialogClickListener(PatientListFragment patientListFragment, BottomSheetDialog bottomSheetDialog, int type) {
        this.type = type;
        this.fragment = patientListFragment;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Held as AppCompatDialog, the BottomSheetDialog superclass, because only dismiss is
        // needed here.
        AppCompatDialog bottomSheetDialog = this.dialog;
        PatientListFragment fragment = this.fragment;
        switch (type) {
            case 0:
                KProperty[] properties = PatientListFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$mBottomSheetSortDialog");
                // The stored sort value equals the type code, so type 1 stores 1.
                Logger2.putInt(0, "pref_patient_sort");
                TextView textView = fragment.getBinding10().sortLabel;
                boolean refreshPending = AppFlags.refreshPending;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, and the sort is then left half applied: the value is already stored,
                // but the label is unchanged and no reload happens.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                textView.setText(AppUtils.getLabel(activity, "patient_name"));
                fragment.getViewModel().page = 1;
                fragment.getViewModel().loadPatients(false, true);
                // Unlike the filter listener, the sheet is dismissed only after the reload has
                // been started.
                bottomSheetDialog.dismiss();
                return;
            case 1:
                KProperty[] properties2 = PatientListFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$mBottomSheetSortDialog");
                Logger2.putInt(1, "pref_patient_sort");
                TextView textView2 = fragment.getBinding10().sortLabel;
                boolean refreshPending2 = AppFlags.refreshPending;
                FragmentActivity activity2 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                textView2.setText(AppUtils.getLabel(activity2, "created_at"));
                fragment.getViewModel().page = 1;
                fragment.getViewModel().loadPatients(false, true);
                bottomSheetDialog.dismiss();
                return;
            case 2:
                KProperty[] properties3 = PatientListFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$mBottomSheetSortDialog");
                Logger2.putInt(2, "pref_patient_sort");
                TextView textView3 = fragment.getBinding10().sortLabel;
                boolean refreshPending3 = AppFlags.refreshPending;
                FragmentActivity activity3 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
                textView3.setText(AppUtils.getLabel(activity3, "high_alert"));
                fragment.getViewModel().page = 1;
                fragment.getViewModel().loadPatients(false, true);
                bottomSheetDialog.dismiss();
                return;
            // Reached for type 3 and any other unlisted value, which all store 3 as the sort
            // value.
            default:
                KProperty[] properties4 = PatientListFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$mBottomSheetSortDialog");
                Logger2.putInt(3, "pref_patient_sort");
                TextView textView4 = fragment.getBinding10().sortLabel;
                boolean refreshPending4 = AppFlags.refreshPending;
                FragmentActivity activity4 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity4, "requireActivity()");
                textView4.setText(AppUtils.getLabel(activity4, "medium_alert"));
                fragment.getViewModel().page = 1;
                fragment.getViewModel().loadPatients(false, true);
                bottomSheetDialog.dismiss();
                return;
        }
    }
}
