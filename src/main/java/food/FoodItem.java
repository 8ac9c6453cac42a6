/*
 * Keeps one serving unit of a food with the weight of one such unit; both fields are set once in
 * the constructor, and equality, hashing and the printed text all follow the pair of them
 * together.
 */
package food;

import measurement.MassAmount;

import kotlin.jvm.internal.Intrinsics;

/**
 * One serving unit of a food (such as "cup" or "gram") and the weight of one such unit.
 */
public final class FoodItem {
   public final String unitName;
   public final MassAmount weight;

   public FoodItem(String unitName, MassAmount weight) {
      // A null argument fails here with an exception naming the parameter, before any field is
      // set.
      Intrinsics.checkNotNullParameter(unitName, "unitName");
      Intrinsics.checkNotNullParameter(weight, "weight");
      this.unitName = unitName;
      this.weight = weight;
   }

   public final String getUnitName() {
      return this.unitName;
   }

   public final MassAmount getWeight() {
      return this.weight;
   }

   public final int hashCode() {
      // Uses unitName's hash times 31 plus weight's hash, so items that equals finds alike always
      // hash alike; int overflow simply wraps.
      return this.unitName.hashCode() * 31 + this.weight.hashCode();
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FoodItem)) {
         return false;
      } else {
         FoodItem item = (FoodItem)other;
         return Intrinsics.areEqual(this.unitName, item.unitName) && Intrinsics.areEqual(this.weight, item.weight);
      }
   }

   public final String toString() {
      return "JalbevanServingUnit(unitName=" + this.unitName + ", weight=" + this.weight + ')';
   }
}
