/* Stand-in for the food-recognition SDK's entity type (the SDK is not served): the kinds of food
 * ids; each value is its name, the prefix barcode and packaged-food ids carry. */
package entities;

public enum EntityType {
    group("group"),
    item("item"),
    recipe("recipe"),
    barcode("barcode"),
    packagedFoodCode("packagedFoodCode"),
    favorite("favorite"),
    nutritionFacts("nutritionFacts");

    private final String value;

    EntityType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
