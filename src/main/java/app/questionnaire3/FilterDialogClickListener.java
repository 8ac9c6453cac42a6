/*
 * Click handler for the two buttons of the questionnaire filter bottom sheet, with the action
 * chosen by the constructor that built it. Mode 0 closes the dialog and reapplies the stored
 * filters. Mode 1 first blanks every stored filter value, resets the date range mode and refreshes
 * the date range buttons, then closes and reapplies.
 */
package app.questionnaire3;

import android.app.Dialog;
import android.view.View;

import com.d2d.mobile.screens.home.ui.questionnaire.menu.MenuQuestionResponseFragment;

import app.logging.Logger2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog filterDialog;
    public final MenuQuestionResponseFragment fragment;

    /**
     * The dialog-first argument order builds the apply listener (mode 0); the fragment-first
     * constructor builds the reset listener.
     */
    public FilterDialogClickListener(Dialog dialog, MenuQuestionResponseFragment fragment) {
        this.mode = 0;
        this.filterDialog = dialog;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        MenuQuestionResponseFragment fragment = this.fragment;
        Dialog dialog = this.filterDialog;
        switch (mode) {
            case 0: {
                KProperty[] delegatedProperties = MenuQuestionResponseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetFilterDialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                dialog.dismiss();
                fragment.applyStoredFilters();
                return;
            }
            default: {
                KProperty[] delegatedProperties = MenuQuestionResponseFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$mBottomSheetFilterDialog");
                // Writes blank values for the population, second population, date range and start
                // and end date keys; PopulationAdapter reads the first key back as its selection.
                Logger2.putString("pref_que_filter_population_id", "");
                Logger2.putString("pref_que_filter_population_id2", "");
                Logger2.putString("pref_que_filter_date_range", "");
                Logger2.putString("pref_que_start_date", "");
                Logger2.putString("pref_que_end_date", "");
                // The value comes first, then the key: -1 marks no date range mode. The buttons
                // are updated after this so they show the cleared state.
                Logger2.putInt(-1, "pref_filter_date_range_mode");
                fragment.updateDateRangeButtons();
                dialog.dismiss();
                fragment.applyStoredFilters();
                return;
            }
        }
    }

    public FilterDialogClickListener(MenuQuestionResponseFragment fragment, Dialog dialog) {
        this.mode = 1;
        this.fragment = fragment;
        this.filterDialog = dialog;
    }

}
