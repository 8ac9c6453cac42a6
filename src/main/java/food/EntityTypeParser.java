package food;

import runtime.Checks;

public final class EntityTypeParser {
    /**
     * Matches exact, case-sensitive strings equal to each constant's value; an unknown string
     * throws RuntimeException, and null fails the parameter check.
     */
    public static JalbevanIdType parseEntityType(String entityTypeString) {
        Checks.checkNotNullParameter(entityTypeString, "entityTypeString");
        if (Checks.areEqual(entityTypeString, "item")) {
            return JalbevanIdType.item;
        } else if (Checks.areEqual(entityTypeString, "recipe")) {
            return JalbevanIdType.recipe;
        } else if (Checks.areEqual(entityTypeString, "barcode")) {
            return JalbevanIdType.barcode;
        } else if (Checks.areEqual(entityTypeString, "packagedFoodCode")) {
            return JalbevanIdType.packagedFoodCode;
        } else if (Checks.areEqual(entityTypeString, "group")) {
            return JalbevanIdType.group;
        } else if (Checks.areEqual(entityTypeString, "favorite")) {
            return JalbevanIdType.favorite;
        } else if (Checks.areEqual(entityTypeString, "nutritionFacts")) {
            return JalbevanIdType.nutritionFacts;
        } else {
            throw new RuntimeException(Checks.stringPlus(entityTypeString, "No known entity type: "));
        }
    }
}
