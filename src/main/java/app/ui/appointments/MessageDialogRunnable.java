/*
 * Runnable that shows an alert dialog with the stored message and an ok-labelled button. Pressing
 * the button dismisses the dialog and refreshes the fragment through DismissClickListener. The two
 * variants differ only in the variant handed to that listener.
 */
package app.ui.appointments;

import app.common.AppUtils;
import app.dialogs.AppHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MessageDialogRunnable implements Runnable {
    public final int variant;
    public final AppointmentsFragment fragment;
    public final String message;
    public MessageDialogRunnable(AppointmentsFragment fragment, String message, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0:
                // Both checks run when run is called, not when the runnable is built.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when run executes, so a runnable posted after the fragment is gone
                // fails here.
                AppHelper.showAlertDialog(
                        fragment.requireActivity(),
                        null,
                        message,
                        AppUtils.getLabel(fragment.requireActivity(), "ok"),
                        new DismissClickListener(fragment, 0)
                );
                break;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                AppHelper.showAlertDialog(
                        fragment.requireActivity(),
                        null,
                        message,
                        AppUtils.getLabel(fragment.requireActivity(), "ok"),
                        new DismissClickListener(fragment, 1)
                );
                break;
        }
    }

}
