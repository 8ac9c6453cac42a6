/*
 * A sort-dialog click listener that switches the waiting room between two patient filters. Mode 0
 * selects the filter stored as 0 (label "all_patient"), and any other mode selects the one stored
 * as 1 (label "my_patient_alerts"). filterValue is the filter active when the listener was built,
 * and the dialog is dismissed on every click.
 */
package app.waiting;

import android.view.View;



import app.common.AppFlags;
import app.common.AppUtils;

import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment;

import app.logging.Logger2;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SortFilterClickListener implements View.OnClickListener {
    public final int filterValue;
    public final WaitingFragment fragment;
    public final int mode;
    public final BottomSheetDialog sortDialog;

    public SortFilterClickListener(int i, WaitingFragment waitingFragment, BottomSheetDialog bottomSheetDialog, int i2) {
        this.mode = i2;
        this.filterValue = i;
        this.fragment = waitingFragment;
        this.sortDialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        int i2 = this.filterValue;
        BottomSheetDialog dialog = this.sortDialog;
        WaitingFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetSortDialog");
                // Acts only when switching away from filter 1. It starts a WaitingRoomRunnable
                // with mode 2 on a new thread, saves 0 as the preference and updates the label.
                // Choosing the already active filter only closes the dialog.
                if (i2 == 1) {
                    new Thread(new WaitingRoomRunnable(fragment, 2)).start();
                    Logger2.setIntPreference(0, "prefWaitingRoomPatientFilter");
                    boolean z = AppFlags.enabled;
                    fragment.getBinding().tvPopulation.setText(AppUtils.getLabel(fragment.requireActivity(), "all_patient"));
                }
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetSortDialog");
                // The reverse switch: it acts only when the current filter is 0, then saves 1 and
                // shows the alerts label.
                if (i2 == 0) {
                    new Thread(new WaitingRoomRunnable(fragment, 2)).start();
                    Logger2.setIntPreference(1, "prefWaitingRoomPatientFilter");
                    boolean z2 = AppFlags.enabled;
                    fragment.getBinding().tvPopulation.setText(AppUtils.getLabel(fragment.requireActivity(), "my_patient_alerts"));
                }
                dialog.dismiss();
                return;
        }
    }
}
