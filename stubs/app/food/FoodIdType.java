/* The food SDK's kind of id (JalbevanIdType) under the name a merged attribute lookup types it by. */
package app.food;

import food.JalbevanIdType;

public final class FoodIdType {
    public final JalbevanIdType type;

    public FoodIdType(JalbevanIdType type) {
        this.type = type;
    }
}
