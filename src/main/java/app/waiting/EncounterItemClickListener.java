/*
 * A dialog button listener that dismisses the dialog and opens the captured encounter through the
 * fragment's WaitingListViewModel. The mode is stored, but both branches do the same thing and
 * pass false as the last argument.
 */
package app.waiting;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EncounterItemClickListener implements DialogInterface.OnClickListener {
    public final WaitingFragment fragment;
    public final EncountersItem item;
    public final int mode;

    public EncounterItemClickListener(WaitingFragment fragment, EncountersItem encountersItem, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.item = encountersItem;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        int i2 = this.mode;
        EncountersItem item = this.item;
        WaitingFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                dialog.dismiss();
                WaitingListViewModel viewModel = fragment.getViewModel();
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached, so this runs only while the fragment has an activity.
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                viewModel.openEncounter(requireActivity, item, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                dialog.dismiss();
                WaitingListViewModel viewModel2 = fragment.getViewModel();
                FragmentActivity requireActivity2 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                viewModel2.openEncounter(requireActivity2, item, false);
                return;
        }
    }
}
