/*
 * Click handler for the three options of the grouping bottom sheet. Each option passes a group
 * mode to the fragment and then closes the dialog.
 */
package app.questionnaire3;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SortOptionClickListener implements View.OnClickListener {
    public final MenuQuestionResponseFragment fragment;
    public final BottomSheetDialog sortDialog;
    /**
     * Option 0 selects mode 1 and option 1 selects mode 2, the patient name and form name
     * groupings in regroupItems. Every other value selects mode 0, the ungrouped list.
     */
    public final int option;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int option = this.option;
        // Held as AppCompatDialog, which BottomSheetDialog extends, because only dismiss is
        // needed.
        AppCompatDialog dialog = this.sortDialog;
        MenuQuestionResponseFragment fragment = this.fragment;
        switch (option) {
            case 0: {
                KProperty[] delegatedProperties = MenuQuestionResponseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetSortDialog");
                fragment.onGroupBySelected(1);
                dialog.dismiss();
                return;
            }
            case 1: {
                KProperty[] delegatedProperties = MenuQuestionResponseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetSortDialog");
                fragment.onGroupBySelected(2);
                dialog.dismiss();
                return;
            }
            // The default branch covers the no-grouping option, so any unexpected option value
            // also clears the grouping.
            default: {
                KProperty[] delegatedProperties = MenuQuestionResponseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetSortDialog");
                fragment.onGroupBySelected(0);
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * The int picks the option, not the mode, so 0 here means group by patient.
     */
    public SortOptionClickListener(MenuQuestionResponseFragment fragment, BottomSheetDialog bottomSheetDialog, int i) {
        this.option = i;
        this.fragment = fragment;
        this.sortDialog = bottomSheetDialog;
    }

}
