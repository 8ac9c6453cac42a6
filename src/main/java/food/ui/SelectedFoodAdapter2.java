/*
 * Fills selected-food rows from a list of pairs, each holding an id and a display name. Each bind
 * looks up attributes for the id through the SDK singleton and stores them as the row container's
 * tag. It then shows the name, the icon, a calorie total rounded to two decimals with its unit
 * symbol, and the serving quantity with its unit. The row's click listener is a new dispatcher on
 * every bind. Holders are built in onCreateViewHolder as MealRowHolder, and the bind step casts
 * back to that type.
 */
package food.ui;

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Utils;

import app.logging.Logger2;

import app.background.ClickDispatcher;

import app.recycler.RowSelectionListener;

import app.databinding.FoodSelectedRowBinding;

import com.mdstelehealth.provider.R;

import food.JalbevanAttributes;

import food.JalbevanFoodRecipe;

import food.FoodItemData;

import measurement.MeasureUnit;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Recycler adapter for the selected-food rows. Each entry in items is an IconResult whose first
 * value is the Jalbevan id and whose second value is the display name.
 */
public final class SelectedFoodAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list of kotlin Pair values: the first is the id string and the second is the
     * CharSequence name; a null list counts as empty.
     */
    public ArrayList items;
    public RowSelectionListener listener;


    @Override
    public final int getItemCount() {
        Collection collection = items;
        // A null or empty list reports zero rows, so no bind happens for it.
        return (collection == null || collection.isEmpty()) ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The cast holds because onCreateViewHolder builds only MealRowHolder instances.
        MealRowHolder mealRowHolder = (MealRowHolder) holder;
        String jalbevanId = null;
        // With a null list the pair and the id stay null, so the id check below throws.
        Pair item = items != null ? (Pair) items.get(position) : null;
        if (item != null) {
            jalbevanId = (String) item.getFirst();
        }

        // Every bound position must carry a Jalbevan id. A null id fails here, before the SDK lookup
        // runs.
        Intrinsics.checkNotNull(jalbevanId);
        JalbevanAttributes attributes = JalbevanSDK.Companion.getInstance().lookupJalbevanAttributesFor(jalbevanId);
        FoodSelectedRowBinding rowBinding = mealRowHolder.binding;
        // The tag is set before the null check, so a row with no attributes gets a null tag and
        // does not keep the previous item's attributes.
        rowBinding.relativeData.setTag(attributes);

        CharSequence nameText = (CharSequence) item.getSecond();
        rowBinding.txtData.setText(nameText);
        // GONE, so the hidden section takes no space in the layout.
        rowBinding.imgDelete.setVisibility(View.GONE);
        rowBinding.imgCard.setVisibility(View.VISIBLE);

        ImageView imageView = rowBinding.img;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.img");
        // A null result from the SDK lookup leaves the row with no icon, no calories and no
        // serving text, and nothing to open.
        if (attributes == null) {
            imageView.setImageDrawable(null);
            rowBinding.txtCal.setText("");
            rowBinding.txtServingSize.setText("");
            // Holders are reused, so clearing these fields and the listener stops an earlier row's
            // values or listener from showing on this one.
            rowBinding.relativeData.setOnClickListener(null);
            return;
        }
        String iconId = null;
        if (attributes != null) {
            iconId =  attributes.jalbevanID;
        }
        Intrinsics.checkNotNull(iconId);
        // The icon comes from the attributes' own id and entity type, not from the list's id.
        JalbevanIconLoader.loadIcon(imageView, iconId, attributes.entityType);
        double qty = 0.0;
        JalbevanFoodRecipe detail = attributes.foodRecipe;
        FoodItemData foodItem = attributes.foodItemData;
        Double calories = null;
        try {
            Double total;
            // A single food item takes precedence; a recipe's total is used only when there is no
            // food item.
            if (foodItem != null) {
                total = foodItem.getCalories().value;

            } else {
                // The recipe total is the sum of each item's calorie value. A null recipe or item
                // list fails the check, and the outer catch then leaves 0.0.
                List nutrients = detail != null ? detail.foodItems : null;
                Intrinsics.checkNotNull(nutrients);
                Iterable iterable = (Iterable) nutrients;
                double sum = 0.0;
                Collection destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

                for (Object element : iterable) {
                    FoodItemData nutrientItem = (FoodItemData) element;
                    sum = sum + nutrientItem.getCalories().value;
                    destination.add(Unit.INSTANCE);
                }
                total = sum;
            }
            try {
                Intrinsics.checkNotNull(total);
                // Multiplies by 100, rounds through the helper and divides by 100.0. A total of
                // 123.456 shows as 123.46 if the helper rounds to the nearest integer.
                qty = Utils.roundToInt(total * 100.0) / 100.0;
            } catch (Exception e) {
                // a missing or unroundable total leaves the value at 0.0
            }
            // If anything above throws, calories falls back to qty, which is still 0.0, as for a
            // missing total.
            calories = qty;
        } catch (Exception e) {
            calories = qty;
        }

        String unit;
        try {

            // The unit symbol comes from the same source as the total: the food item, or else the
            // recipe's first item.
            if (foodItem != null) {
                MeasureUnit nutrient = foodItem.getCalories().unit;
                if (nutrient != null) {
                    unit = nutrient.symbol;
                } else {
                    unit = null;
                }
            } else {
                // A null recipe throws here, and an empty list throws at get(0); both are caught
                // and leave the unit null.
                List<FoodItemData> nutrients = detail.foodItems;
                if (nutrients != null) {
                    FoodItemData firstItem = nutrients.get(0);
                    if (firstItem != null) {
                        MeasureUnit nutrient = firstItem.getCalories().unit;
                        if (nutrient != null) {
                            unit = nutrient.symbol;
                        } else {
                            unit = null;
                        }
                    } else {
                        unit = null;
                    }
                } else {
                    unit = null;
                }
            }
        } catch (Exception e) {
            unit = null;
        }
        // String concatenation turns a null unit into the text "null".
        String calorieText = calories + " " + unit;
        rowBinding.txtCal.setText(calorieText);

        // The order is reversed from the calorie step: the recipe's selected quantity wins, and
        // the food item's gram weight is used only without a recipe.
        Double qty2 = null;
        if (detail != null) {
            qty2 = detail.selectedQuantity;
        } else if (foodItem != null) {
            qty2 = foodItem.getGramWeight();
        }
        // A null quantity or unit throws at these checks, and the bind stops before the serving
        // text and click listener are set.
        Intrinsics.checkNotNull(qty2);

        String type = null;
        if (detail != null) {
            type = detail.selectedUnit;
        } else {
            if (foodItem != null) {
                type = foodItem.getSelectedUnit();
            }
        }
        Intrinsics.checkNotNull(type);

        // A quantity of 150.0 with unit "g" shows as "150.0 g", because a Double always prints a
        // decimal part.
        String weightText = qty2 + " " + type;
        rowBinding.txtServingSize.setText(weightText);


        // A new dispatcher replaces the listener from the holder's previous bind, including the
        // null set for rows without attributes.
        rowBinding.relativeData.setOnClickListener((new ClickDispatcher(this, 25, rowBinding)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FoodSelectedRowBinding binding = (FoodSelectedRowBinding) Logger2.inflate(parent, "parent", R.layout.food_selected_row, parent, false, "inflate(\n               \u2026rent, false\n            )");
        // Every holder is a MealRowHolder, which the cast in onBindViewHolder relies on.
        return new MealRowHolder(binding);
    }

}
