package food.ui;

import android.content.Intent;
import android.view.View;

import com.d2d.mobile.screens.jalbevan_nutrition.AddFoodActivity;
import com.d2d.mobile.screens.jalbevan_nutrition.FoodEntryActivity;

/**
 * The food diary's add button: opens the add screen for the diary's patient and day (the two
 * extras AddFoodActivity requires).
 */
public final class FoodEntryHolder implements View.OnClickListener {
    public final FoodEntryActivity activity;

    public FoodEntryHolder(FoodEntryActivity foodEntryActivity) {
        this.activity = foodEntryActivity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, AddFoodActivity.class);
        intent.putExtra("patient_id", this.activity.patientId);
        intent.putExtra("display_time", this.activity.displayTime);
        this.activity.startActivity(intent);
    }
}
