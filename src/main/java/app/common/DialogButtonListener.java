/*
 * Dialog click handler whose branch depends on kind: kind 0 dismisses the dialog and passes the
 * activity to AppUtils.handleForceDialog, and any other kind dismisses the dialog and finishes the
 * activity. Both branches first throw a NullPointerException if activity is null.
 */
package app.common;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "$act");
                dialog.dismiss();
                boolean enabled = AppFlags.enabled;
                AppUtils.handleForceDialog(this.activity);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "$act");
                dialog.dismiss();
                this.activity.finish();
                break;
        }
    }

    public final ProviderBaseActivity activity;
    public final int kind;

    public DialogButtonListener(final ProviderBaseActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
