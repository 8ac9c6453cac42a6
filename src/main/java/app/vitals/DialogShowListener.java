/*
 * Show listener shared by two bottom sheets, picked by action id. Id 0 treats the stored dialog as
 * a VitalListDialog and expands it. Any other id treats it as a SyncVitalsBottomSheet and adjusts
 * it. The cast follows the id, so the id must match the dialog type or a ClassCastException is
 * thrown when the dialog shows.
 */
package app.vitals;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int action;
    public final BottomSheetDialog screen;

    public DialogShowListener(BottomSheetDialog parentScreen, int action) {
        this.action = action;
        this.screen = parentScreen;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int action = this.action;
        Object parentScreen = this.screen;
        switch (action) {
            case 0:
                VitalListDialog vitalListDialog = (VitalListDialog) parentScreen;
                Intrinsics.checkNotNullParameter(vitalListDialog, "this$0");
                vitalListDialog.expandSheet();
                return;
            default:
                SyncVitalsBottomSheet syncVitalsBottomSheet = (SyncVitalsBottomSheet) parentScreen;
                KProperty[] properties = SyncVitalsBottomSheet.bindingProperties;
                Intrinsics.checkNotNullParameter(syncVitalsBottomSheet, "this$0");
                syncVitalsBottomSheet.adjustBottomSheet();
                return;
        }
    }
}
