/*
 * Binds a list of AttributeItem rows to inflated row views. Each row shows the item's capitalized
 * name, plus an icon and a calorie line taken from the SDK attributes for the item's ID. Every
 * row's container carries its item as tag and gets a ClickDispatcher, whether or not the SDK knew
 * the ID. Calories come from the item's own food data, or else from the sum over its recipe
 * ingredients, and are cut to two decimals; failed steps fall back to 0.0 rather than stopping the
 * bind.
 */
package food.ui;

import ai.jalbevan.passiosdk.passiofood.JalbevanSDK;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.background.ClickDispatcher;
import app.core.Utils;
import app.databinding.ContactItemBinding;
import app.logging.Logger2;
import app.recycler.RowSelectionListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import de.hdodenhof.circleimageview.CircleImageView;
import com.mdstelehealth.provider.R;

import food.AttributeItem;
import food.FoodItemData;
import food.JalbevanFoodRecipe;
import food.JalbevanAttributes;

import measurement.MeasureUnit;

import kotlin.Unit;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FoodSearchAdapter2 extends RecyclerView.Adapter {
    public RowSelectionListener listener;
    /**
     * Holds AttributeItem elements, since onBindViewHolder casts each one; null is treated the
     * same as an empty list.
     */
    public ArrayList items;

    @Override
    public final int getItemCount() {
        Collection collection = this.items;
        int size = 0;
        // Null and empty lists both report 0 rows, so no bind runs before items holds something.
        if (collection != null && !collection.isEmpty()) {
            ArrayList list = this.items;
            Intrinsics.checkNotNull(list);
            size = list.size();
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerHolder recyclerHolder = (RecyclerHolder) holder;
        Intrinsics.checkNotNullParameter(recyclerHolder, "holder");
        ArrayList list = this.items;
        Intrinsics.checkNotNull(list);
        Object obj = list.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "arrayList!![position]");
        AttributeItem attributeItem = (AttributeItem) obj;

        ContactItemBinding rowBinding = recyclerHolder.host;
        // The container's tag carries the bound item and is replaced on every rebind, because row
        // views are recycled.
        rowBinding.containerLayout.setTag(attributeItem);
        rowBinding.nameText.setText(StringsKt.capitalize(attributeItem.name, Locale.ROOT));

        CircleImageView circleImageView = rowBinding.avatarImage;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.avatarImage");
        TextView textView = rowBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.subtitleText");

        // A null result from the SDK lookup leaves the row with no icon and no serving text.
        JalbevanAttributes attrs = JalbevanSDK.Companion.getInstance().lookupJalbevanAttributesFor(attributeItem.jalbevanID);
        if (attrs == null) {
            circleImageView.setImageDrawable(null);
            textView.setText("");
            rowBinding.containerLayout.setOnClickListener(new ClickDispatcher(this, 23, rowBinding));
            return;
        }
        String label = null;
        String jalbevanId = attrs != null ? attrs.jalbevanID : null;
        // Throws if the SDK returns attributes without an ID; this sits outside the try blocks, so
        // it aborts the whole bind.
        Intrinsics.checkNotNull(jalbevanId);
        JalbevanIconLoader.loadIcon(circleImageView, jalbevanId, attrs.entityType);

        double rounded = 0.0;
        JalbevanFoodRecipe ingredients = attrs.foodRecipe;
        FoodItemData foodItem = attrs.foodItemData;
        Double cals = null;
        try {
            if (foodItem != null) {
                Double calories = foodItem.getCalories().value;
                try {
                    Intrinsics.checkNotNull(calories);
                    // Scales by 100, passes the value through Utils.roundToInt and divides by
                    // 100.0, leaving at most two decimals; a null calorie value throws inside this
                    // inner try and leaves rounded at 0.0.
                    rounded = Utils.roundToInt(calories * 100.0) / 100.0;
                } catch (Exception ex) {
                }
                cals = rounded;
            } else {
                // With no food item the row shows the sum of the ingredients' calories; a null
                // ingredient list aborts the whole block and cals falls back to 0.0.
                List ingredientItems = ingredients != null ? ingredients.foodItems : null;
                Intrinsics.checkNotNull(ingredientItems);
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ingredientItems, 10));
                Iterator iterator = ingredientItems.iterator();
                double total = 0.0;
                while (iterator.hasNext()) {
                    // Unboxing each ingredient's calorie value throws on null, and the outer catch
                    // then shows 0.0 for the whole row.
                    total += ((FoodItemData) iterator.next()).getCalories().value;
                    arrayList.add(Unit.INSTANCE);
                }
                Double totalValue = total;
                try {
                    Intrinsics.checkNotNull(totalValue);
                    rounded = Utils.roundToInt(totalValue * 100.0) / 100.0;
                } catch (Exception ex) {
                }
                cals = rounded;
            }
        } catch (Exception ex) {
            cals = rounded;
        }

        try {
            if (foodItem != null) {
                MeasureUnit servingInfo = foodItem.getCalories().unit;
                if (servingInfo != null) {
                    label = servingInfo.symbol;
                }
            } else if (ingredients != null) {
                List list2 = ingredients.foodItems;
                if (list2 != null) {
                    // An empty ingredient list throws here and leaves label null.
                    FoodItemData first = (FoodItemData) list2.get(0);
                    if (first != null) {
                        MeasureUnit servingInfo2 = first.getCalories().unit;
                        if (servingInfo2 != null) {
                            label = servingInfo2.symbol;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        // The label prints as "null" when its lookup failed above.
        textView.setText(cals + " " + label);
        // Set the same way as in the early return above, so every bound row gets a click handler.
        rowBinding.containerLayout.setOnClickListener(new ClickDispatcher(this, 23, rowBinding));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the jalbevan_scan_row layout into a ContactItemBinding and wraps it in a
        // RecyclerHolder; onBindViewHolder casts holders back to that type.
        ContactItemBinding itemBinding = (ContactItemBinding) Logger2.inflateBinding(parent, "parent", R.layout.jalbevan_scan_row, parent, false, "inflate(\n               …rent, false\n            )");
        return new RecyclerHolder(itemBinding);
    }
}
