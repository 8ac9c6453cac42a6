/*
 * A dialog button listener that dismisses the dialog and opens the encounter at the captured
 * position in the view model's adapter list, passing true as the last argument.
 */
package app.waiting;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.d2d.mobile.model.encounter.EncountersItem;
import com.d2d.mobile.screens.home.ui.waiting.WaitingFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StartEncounterListener implements DialogInterface.OnClickListener {
    public final WaitingFragment fragment;
    public final int position;

    public StartEncounterListener(WaitingFragment fragment, int i) {
        this.fragment = fragment;
        this.position = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        WaitingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        dialog.dismiss();
        WaitingListViewModel viewModel = fragment.getViewModel();
        FragmentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        List<EncountersItem> list = fragment.getViewModel().adapter.items;
        // Throws NullPointerException if the adapter has no item list, and list.get throws if the
        // position is no longer inside the list.
        Intrinsics.checkNotNull(list);
        viewModel.openEncounter(requireActivity, list.get(this.position), true);
    }
}
