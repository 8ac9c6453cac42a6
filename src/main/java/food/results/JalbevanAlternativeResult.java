/*
 * Immutable triple of an ID string, an optional Double amount and an optional unit string, with
 * value-based equals, hashCode and toString over the three fields in that order.
 */
package food.results;

import kotlin.jvm.internal.Intrinsics;

public final class JalbevanAlternativeResult {

    public final String jalbevanID;
    /**
     * Boxed, so an absent amount is null; equals goes through Double.equals, under which NaN
     * matches NaN but 0.0 does not match -0.0.
     */
    public final Double number;
    public final String unit;


    public JalbevanAlternativeResult(String jalbevanID, Double number, String unit) {
        this.jalbevanID = jalbevanID;
        this.number = number;
        this.unit = unit;
    }

    public String toString() {
        return new StringBuilder("JalbevanAlternativeResult(jalbevanID=").append(jalbevanID).append(", number=")
                .append(number).append(", unit=").append((Object) unit).append(')').toString();
    }


    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalbevanAlternativeResult)) {
            return false;
        }
        JalbevanAlternativeResult other = (JalbevanAlternativeResult) obj;
        String id = other.jalbevanID;
        if (!Intrinsics.areEqual(jalbevanID, id)) {
            return false;
        }
        if (!Intrinsics.areEqual(number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(unit, other.unit)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // jalbevanID is dereferenced here without a check, so it must be non-null for hashing. A
        // null number or unit contributes 0.
        int i = jalbevanID.hashCode() * 31;
        // With jalbevanID "a" (hash 97) and both other fields null, the steps give 97 * 31 = 3007,
        // then 3007 * 31 = 93217, and 93217 is returned.
        Double d = number;
        i = (i + (d == null ? 0 : d.hashCode())) * 31;
        return i + (unit != null ? unit.hashCode() : 0);
    }

}
