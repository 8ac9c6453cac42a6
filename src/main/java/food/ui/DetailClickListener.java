/*
 * Handles every click on the food detail screen, with the action code fixed at construction
 * choosing the behaviour. Codes 0 and 1 step the quantity field down or up by 0.25 and then ask
 * the activity to recompute nutrition facts. Code 2 builds a language bottom sheet, stores it in
 * the activity's progressDialog3 and shows it. Any other code dismisses whatever sheet
 * progressDialog3 holds. The sheet's cancel text gets a listener with code 3, so a sheet opened by
 * code 2 is closed by code 3.
 */
package food.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import chat.BottomSheetExpandListener;
import com.d2d.mobile.screens.jalbevan_nutrition.AddDetailFoodActivity;
import com.mdstelehealth.provider.R;
import app.common.AppFlags;
import app.common.AppUtils;
import app.logging.Logger2;

public final class DetailClickListener implements View.OnClickListener {
    /**
     * The screen whose quantity field, view model and bottom sheet field every action reads or
     * writes.
     */
    public final AddDetailFoodActivity activity;
    /**
     * Action code selecting the branch in onClick; it never changes after construction.
     */
    public final int action;

    public DetailClickListener(AddDetailFoodActivity addDetailFoodActivity, int i) {
        this.action = i;
        this.activity = addDetailFoodActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AddDetailFoodActivity addDetailFoodActivity = this.activity;
        // 0: decrease quantity, 1: increase quantity, 2: open the language sheet, otherwise: dismiss it
        switch (i) {
            case 0:
                try {
                    // Empty or non-numeric text throws here, and the catch below logs it while the
                    // field stays unchanged.
                    double parseFloat = (double) Float.parseFloat(addDetailFoodActivity.getBinding().quantityEdit.getText().toString());
                    // The value is lowered only while it is strictly above 0.25, so 0.5 becomes
                    // 0.25 and 0.25 stays; a value above 0.25 never reaches zero or below.
                    if (parseFloat > 0.25d) {
                        double d = parseFloat - 0.25d;
                        // The result is written back as a float string, so 1.0 becomes "0.75", and
                        // the recalculation then reads this new text.
                        addDetailFoodActivity.getBinding().quantityEdit.setText("" + (float) d);
                        addDetailFoodActivity.calculateNutritionFacts();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Logger2.logError("defineClick imgDecrease error: ", e, false);
                    return;
                }
            case 1:
                try {
                    float parsedQuantity = Float.parseFloat(addDetailFoodActivity.getBinding().quantityEdit.getText().toString());
                    // The value is raised only while below 100, so 99.75 becomes 100.0 and 100
                    // stays, but a typed 99.9 becomes 100.15.
                    if (parsedQuantity < 100.0f) {
                        double increased = ((double) parsedQuantity) + 0.25d;
                        addDetailFoodActivity.getBinding().quantityEdit.setText("" + (float) increased);
                        addDetailFoodActivity.calculateNutritionFacts();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Logger2.logError("defineClick imgIncrease error: ", e, false);
                    return;
                }
            case 2:
                View sheetView = addDetailFoodActivity.getLayoutInflater().inflate(R.layout.language_bottomsheet_design, null);
                // Each open makes a new sheet and replaces the activity's reference, which is the
                // one the dismiss branch closes.
                addDetailFoodActivity.progressDialog3 = new BottomSheetDialog(addDetailFoodActivity);
                // Both view lookups tolerate a null inflation result, and each later step is
                // skipped for a view that is missing.
                TextView textView = (TextView) (sheetView != null ? sheetView.findViewById(R.id.tvCancel) : null);
                RecyclerView recyclerView = (RecyclerView) (sheetView != null ? sheetView.findViewById(R.id.rvLanguage) : null);
                if (textView != null) {
                    boolean enabled = AppFlags.enabled;
                    textView.setText(AppUtils.getLabel(addDetailFoodActivity, "cancel"));
                }
                Dialog dialog = addDetailFoodActivity.progressDialog3;
                if (dialog != null) {
                    dialog.setOnShowListener(new BottomSheetExpandListener(12));
                }
                if (textView != null) {
                    // Code 3 falls through to the default branch, so tapping cancel dismisses this
                    // sheet.
                    textView.setOnClickListener(new DetailClickListener(addDetailFoodActivity, 3));
                }
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(addDetailFoodActivity, 1, false));
                }
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(addDetailFoodActivity, 1, false));
                }
                if (recyclerView != null) {
                    PostListViewModel viewModel = addDetailFoodActivity.getViewModel();
                    // The list shows the view model's postRequestHolder adapter, and a null view
                    // model leaves the list without an adapter.
                    recyclerView.setAdapter(viewModel != null ? viewModel.postRequestHolder : null);
                }
                BottomSheetDialog sheetDialog = addDetailFoodActivity.progressDialog3;
                if (sheetDialog != null) {
                    // Content is attached only after its views are configured, and the sheet is
                    // shown last.
                    sheetDialog.setContentView(sheetView);
                }
                Dialog shownDialog = addDetailFoodActivity.progressDialog3;
                if (shownDialog != null) {
                    shownDialog.show();
                    return;
                }
                return;
            default:
                // Covers code 3 and any other unknown code; if no sheet was ever opened, the click
                // does nothing.
                BottomSheetDialog dismissDialog = addDetailFoodActivity.progressDialog3;
                if (dismissDialog != null) {
                    dismissDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
