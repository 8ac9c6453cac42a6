/*
 * Value pair of a unit name and a quantity, used for a recipe's serving sizes; the last entry in a
 * recipe's list sets its selected unit and quantity. unitName must be non-null, while quantity
 * accepts any double.
 */
package food;

import kotlin.jvm.internal.Intrinsics;

public final class JalbevanServingSize {
   public final double quantity;
   public final String unitName;

   public JalbevanServingSize(String unitName, double quantity) {
      Intrinsics.checkNotNullParameter(unitName, "unitName");
      this.quantity = quantity;
      this.unitName = unitName;
   }

   public final String toString() {
      return "JalbevanServingSize(quantity=" + this.quantity + ", unitName=" + this.unitName + ')';
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JalbevanServingSize)) {
         return false;
      } else {
         JalbevanServingSize size = (JalbevanServingSize)other;
         // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which agrees with
         // Double.hashCode used in hashCode.
         if (Double.compare(this.quantity, size.quantity) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.unitName, size.unitName);
         }
      }
   }

   public final int hashCode() {
      int result = Double.hashCode(this.quantity);
      result = result * 31 + this.unitName.hashCode();
      return result;
   }
}
