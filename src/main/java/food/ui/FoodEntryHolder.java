package food.ui;

import com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity;

/**
 * Holds a reference to a FoodEntryActivity for code that needs it later.
 */
public final class FoodEntryHolder {
    public final FoodEntryActivity activity;

    public FoodEntryHolder(FoodEntryActivity foodEntryActivity) {
        this.activity = foodEntryActivity;
    }
}
