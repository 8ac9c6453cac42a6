package food.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FoodSelectedRowBinding;

/**
 * Holds the binding for a selected-food row so binding code can reach its views.
 */
public final class MealRowViewHolder extends RecyclerView.ViewHolder {
    public final FoodSelectedRowBinding binding;

    public MealRowViewHolder(FoodSelectedRowBinding mealSelectedItemBinding) {
        super(mealSelectedItemBinding.getRoot());
        this.binding = mealSelectedItemBinding;
    }
}
