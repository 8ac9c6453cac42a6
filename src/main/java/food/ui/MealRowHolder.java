package food.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FoodSelectedRowBinding;

/**
 * Holds a selected-food row binding; it has the same shape as MealRowViewHolder.
 */
public final class MealRowHolder extends RecyclerView.ViewHolder {
    public final FoodSelectedRowBinding binding;

    public MealRowHolder(FoodSelectedRowBinding mealSelectedItemBinding) {
        super(mealSelectedItemBinding.getRoot());
        this.binding = mealSelectedItemBinding;
    }
}
