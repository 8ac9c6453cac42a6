/*
 * Dialog button listener that closes the dialog and then calls refresh on the owning
 * AppointmentsFragment.
 */
package app.ui.appointments;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final AppointmentsFragment fragment;
    public DismissClickListener(AppointmentsFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both variants behave the same; the value only records which MessageDialogRunnable
        // branch, 0 or 1, created the listener. The fragment null check runs on each click, not at
        // construction.
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.refresh();
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.refresh();
                break;
        }
    }
}
