/*
 * Builds a recipe from its food items, picks the unit and quantity to select, and rescales each
 * item's gram weight to match. The constructor sums the items' total weights and builds
 * quantityByUnit from the given serving units, or from a default serving and gram pair. It then
 * picks a serving-size list, appends any preselected size, and takes the last entry as
 * selectedUnit and selectedQuantity. Finally it finds that unit's weight and multiplies every
 * item's gram weight by the serving weight divided by the sum. foodItems must be non-null, and its
 * items are changed in place.
 */
package food;


import measurement.MassAmount;
import measurement.MassUnit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JalbevanFoodRecipe {
   public final String jalbevanID;
   public final String name;
   public final List servingSizes;
   public final List servingUnits;
   public final List foodItems;
   public final Double preselectedQuantity;
   public final String preselectedUnit;
   public final ArrayList quantityByUnit;
   public final String selectedUnit;
   public final double selectedQuantity;

   public JalbevanFoodRecipe(String jalbevanID, String name, List _Jalbevan_servingSizes, List _Jalbevan_servingUnits, ArrayList foodItems, Double preselectedQuantity, String preselectedUnit) {
      Intrinsics.checkNotNullParameter(jalbevanID, "jalbevanID");
      Intrinsics.checkNotNullParameter(name, "name");
      this.jalbevanID = jalbevanID;
      this.name = name;
      this.servingSizes = _Jalbevan_servingSizes;
      this.servingUnits = _Jalbevan_servingUnits;
      this.foodItems = foodItems;
      this.preselectedQuantity = preselectedQuantity;
      this.preselectedUnit = preselectedUnit;
      // A preselection is used only when both quantity and unit are given; either one alone is
      // ignored.
      JalbevanServingSize preselectedSize = null;
      if (this.preselectedQuantity != null && this.preselectedUnit != null) {
         preselectedSize = new JalbevanServingSize(this.preselectedUnit, this.preselectedQuantity);
      }

      // Stays 0 for an empty recipe, so the default serving unit then weighs 0.
      double gramWeight = 0.0D;
      if (!this.foodItems.isEmpty()) {
         ArrayList amounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.foodItems, 10));
         Iterator itemIterator = this.foodItems.iterator();

         while(itemIterator.hasNext()) {
            Object item = itemIterator.next();
            // Each element must be FoodItemData; the collected totalWeight values are summed
            // below, so items of 100 and 50 give a gramWeight of 150.
            amounts.add(((FoodItemData)item).totalWeight().value);
         }

         Iterator amountIterator = amounts.iterator();
         if (!amountIterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
         }

         Object sum = amountIterator.next();

         while(amountIterator.hasNext()) {
            Object amount = amountIterator.next();
            double accumulated = ((Number)sum).doubleValue();
            sum = (accumulated + ((Number)amount).doubleValue());
         }

         gramWeight = ((Number)sum).doubleValue();
      }

      ArrayList units = new ArrayList();
      List servingUnitList = this.servingUnits;
      // Given units are copied as they are. Otherwise two defaults in MassUnit.DEFAULT are built:
      // a serving weighing gramWeight and a gram weighing 1.
      if (servingUnitList != null) {
         units.addAll(servingUnitList);
      } else {
         MassUnit defaultUnit = MassUnit.DEFAULT;
         FoodItem servingUnit = new FoodItem("serving", new MassAmount(defaultUnit, gramWeight));
         units.add(servingUnit);
         units.add(new FoodItem("gram", new MassAmount(defaultUnit, 1.0D)));
      }

      this.quantityByUnit = units;
      List sizeList;
      // With neither list, the sizes are one serving and gramWeight grams. With units but no
      // sizes, the size is one of the first unit, so units [cup, gram] give [1 cup], and an empty
      // units list makes get(0) throw. Otherwise the given sizes are used.
      if (this.servingSizes == null && this.servingUnits == null) {
         sizeList = CollectionsKt.listOf(new JalbevanServingSize[]{new JalbevanServingSize("serving", 1.0D), new JalbevanServingSize("gram", gramWeight)});
      } else if (this.servingSizes == null) {
         sizeList = this.servingUnits;
         if (sizeList != null) {
            sizeList = CollectionsKt.listOf(new JalbevanServingSize(((FoodItem)sizeList.get(0)).unitName, 1.0D));
         } else {
            sizeList = this.servingSizes;
            Intrinsics.checkNotNull(sizeList);
         }
      } else {
         sizeList = this.servingSizes;
         Intrinsics.checkNotNull(sizeList);
      }

      // toMutableList makes a new list, so appending the preselection leaves the caller's list
      // unchanged.
      List sizes = CollectionsKt.toMutableList(sizeList);
      if (preselectedSize != null) {
         // Appended at the end, since the selection below reads the last entry.
         sizes.add(preselectedSize);
      }

      // The last size wins: a preselection overrides the rest, otherwise [1 serving, 150 gram]
      // selects 150 gram. An empty sizes list makes last throw NoSuchElementException.
      this.selectedUnit = ((JalbevanServingSize)CollectionsKt.last(sizes)).unitName;
      this.selectedQuantity = ((JalbevanServingSize) CollectionsKt.last(sizes)).quantity;
      // Skipped for an empty recipe. The weight sum below is worked out the same way as
      // gramWeight.
      if (!this.foodItems.isEmpty()) {
         ArrayList itemAmounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(this.foodItems, 10));
         Iterator itemIterator = this.foodItems.iterator();

         while(itemIterator.hasNext()) {
            Object item = itemIterator.next();
            itemAmounts.add(((FoodItemData)item).totalWeight().value);
         }

         Iterator amountIterator = itemAmounts.iterator();
         if (!amountIterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
         }

         Object total = amountIterator.next();

         while(amountIterator.hasNext()) {
            Object amount = amountIterator.next();
            double accumulated = ((Number) total).doubleValue();
            total = (accumulated + ((Number)amount).doubleValue());
         }

         double totalWeightOfItems = ((Number)total).doubleValue();
         Iterator unitIterator = this.quantityByUnit.iterator();
         Object match;

         // Linear search for the first quantityByUnit entry, cast to FoodItem, whose unitName
         // equals selectedUnit; when none matches, match ends up null.
         do {
            if (!unitIterator.hasNext()) {
               match = null;
               break;
            }

            match = unitIterator.next();
         } while(!Intrinsics.areEqual(((FoodItem)match).unitName, this.selectedUnit));

         FoodItem servingSizeWeight = (FoodItem)match;
         MassAmount servingAmount;
         // With no matching unit the serving weight is 0, which scales every item's gram weight to
         // 0.
         if (servingSizeWeight == null) {
            servingAmount = new MassAmount(MassUnit.DEFAULT, 0.0D);
         } else {
            MassUnit defaultUnit = MassUnit.DEFAULT;
            // Unit weight times quantity, so the default gram unit of weight 1 with a selected
            // quantity of 150 gives 150.
            double servingWeight = servingSizeWeight.weight.value * this.selectedQuantity;
            servingAmount = new MassAmount(defaultUnit, servingWeight);
         }

         // Scale every item so that their weights add up to the selected serving
         double ratio = servingAmount.value / totalWeightOfItems;

         // A 75 serving over a summed weight of 150 gives a ratio of 0.5, halving each item's gram
         // weight. A sum of 0 makes the ratio infinite or NaN.
         Iterator foodIterator = this.foodItems.iterator();
         while (foodIterator.hasNext()) {
            FoodItemData foodItem = (FoodItemData)foodIterator.next();
            foodItem.setGramWeight(foodItem.getGramWeight() * ratio);
         }

      }
   }

   /**
    * Covers only the seven constructor inputs, as equals does; the derived quantityByUnit,
    * selectedUnit and selectedQuantity are left out.
    */
   public final int hashCode() {
      int result = this.jalbevanID.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + (this.servingSizes == null ? 0 : this.servingSizes.hashCode());
      result = result * 31 + (this.servingUnits == null ? 0 : this.servingUnits.hashCode());
      result = result * 31 + this.foodItems.hashCode();
      result = result * 31 + (this.preselectedQuantity == null ? 0 : this.preselectedQuantity.hashCode());
      result = result * 31 + (this.preselectedUnit == null ? 0 : this.preselectedUnit.hashCode());
      return result;
   }

   public final String toString() {
      return "JalbevanFoodRecipe(jalbevanID=" + this.jalbevanID + ", name=" + this.name + ", _Jalbevan_servingSizes=" + this.servingSizes + ", _Jalbevan_servingUnits=" + this.servingUnits + ", foodItems=" + this.foodItems + ", preselectedQuantity=" + this.preselectedQuantity + ", preselectedUnit=" + this.preselectedUnit + ')';
   }

   /**
    * Two recipes built from equal inputs compare equal, even though building each one rescales its
    * items.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JalbevanFoodRecipe)) {
         return false;
      } else {
         JalbevanFoodRecipe recipe = (JalbevanFoodRecipe)other;
         if (!Intrinsics.areEqual(this.jalbevanID, recipe.jalbevanID)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, recipe.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.servingSizes, recipe.servingSizes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.servingUnits, recipe.servingUnits)) {
            return false;
         } else if (!Intrinsics.areEqual(this.foodItems, recipe.foodItems)) {
            return false;
         } else if (!Intrinsics.areEqual(this.preselectedQuantity, recipe.preselectedQuantity)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.preselectedUnit, recipe.preselectedUnit);
         }
      }
   }
}
