/*
 * Forwards a tap on a selected-food row's delete image to the owning SelectedFoodAdapter's
 * RowSelectionListener, with the image's tag as the row payload. The kind fixed at construction
 * picks the action code: kind 0 sends 1, and any other kind sends 2.
 */
package food.ui;

import android.view.View;

import app.databinding.FoodSelectedRowBinding;
import app.recycler.RowSelectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements View.OnClickListener {
    /**
     * Picks the action code passed to onRowSelected; only 0 is singled out, and every other value
     * behaves the same way.
     */
    public final int kind;
    public final SelectedFoodAdapter owner;
    public final FoodSelectedRowBinding binding;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        FoodSelectedRowBinding mealSelectedItemBinding = this.binding;
        SelectedFoodAdapter owner = this.owner;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(mealSelectedItemBinding, "$binding");
                RowSelectionListener listener = owner.listener;
                // With no listener set on the adapter, the tap does nothing.
                if (listener != null) {
                    // The tag must be set before any tap; a null tag throws NullPointerException
                    // from the check below and never reaches the listener.
                    Object tag = mealSelectedItemBinding.imgDelete.getTag();
                    Intrinsics.checkNotNullExpressionValue(tag, "binding.imgDelete.tag");
                    listener.onRowSelected(1, tag);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(mealSelectedItemBinding, "$binding");
                RowSelectionListener listener = owner.listener;
                if (listener != null) {
                    Object tag = mealSelectedItemBinding.imgDelete.getTag();
                    Intrinsics.checkNotNullExpressionValue(tag, "binding.imgDelete.tag");
                    listener.onRowSelected(2, tag);
                }
                return;
            }
        }
    }

    public DeleteClickListener(SelectedFoodAdapter owner, FoodSelectedRowBinding mealSelectedItemBinding, int i10) {
        this.kind = i10;
        this.owner = owner;
        this.binding = mealSelectedItemBinding;
    }
}
