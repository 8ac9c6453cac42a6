/*
 * Click listener that closes the bottom sheet dialog it was given, whichever view was clicked. The
 * stored kind does not change what it does.
 */
package app.provider;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissBottomSheetListener implements View.OnClickListener {

    // Every kind only dismisses the dialog
    public final int kind;
    public final BottomSheetDialog dialog;

    public DismissBottomSheetListener(BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
