/*
 * Turns an exact, case-sensitive type string into its JalbevanIdType constant; JalbevanIdType
 * keeps an instance of this class as its Companion. Each accepted string equals the constant's
 * value, so "packagedFoodCode" gives packagedFoodCode. "Item", or any other string not listed,
 * throws a RuntimeException whose message names the input.
 */
package food;

import kotlin.jvm.internal.Intrinsics;

public final class EntityTypeParser {
    public static JalbevanIdType parseEntityType(String entityTypeString) {
        // A null argument is rejected here, before any comparison.
        Intrinsics.checkNotNullParameter(entityTypeString, "entityTypeString");
        if (Intrinsics.areEqual(entityTypeString, "item")) {
            return JalbevanIdType.item;
        } else if (Intrinsics.areEqual(entityTypeString, "recipe")) {
            return JalbevanIdType.recipe;
        } else if (Intrinsics.areEqual(entityTypeString, "barcode")) {
            return JalbevanIdType.barcode;
        } else if (Intrinsics.areEqual(entityTypeString, "packagedFoodCode")) {
            return JalbevanIdType.packagedFoodCode;
        } else if (Intrinsics.areEqual(entityTypeString, "group")) {
            return JalbevanIdType.group;
        } else if (Intrinsics.areEqual(entityTypeString, "favorite")) {
            return JalbevanIdType.favorite;
        } else if (Intrinsics.areEqual(entityTypeString, "nutritionFacts")) {
            return JalbevanIdType.nutritionFacts;
        } else {
            throw new RuntimeException(Intrinsics.stringPlus("No known entity type: ", entityTypeString));
        }
    }
}
