package food.results;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/**
 * Unlike JalbevanAlternativeResult, number here is a primitive double, so it can never be absent.
 */
public final class RecipeConstructorResult {

    public final String jalbevanID;

    public final double number;

    public final String unit;

    public String toString() {
        return HashCombiner.appendString(new StringBuilder("RecipeConstructorResult(jalbevanID=").append(jalbevanID)
                .append(", number=").append(number).append(", unit="), unit, ')');
    }


    public RecipeConstructorResult(String jalbevanID, double number, String unit) {
        this.jalbevanID = jalbevanID;
        this.number = number;
        this.unit = unit;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeConstructorResult)) {
            return false;
        }
        RecipeConstructorResult other = (RecipeConstructorResult) obj;
        if (!Intrinsics.areEqual(jalbevanID, other.jalbevanID)) {
            return false;
        }
        // The primitive number is boxed to compare it, so the comparison follows Double value
        // semantics rather than the == operator.
        if (Double.compare(number, other.number) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(unit, other.unit)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = jalbevanID.hashCode() * 31;
        i = (i + Double.hashCode(number)) * 31;
        // Both jalbevanID and unit are dereferenced without null checks. Both must be non-null
        // whenever the object is hashed.
        return i + unit.hashCode();
    }
}
