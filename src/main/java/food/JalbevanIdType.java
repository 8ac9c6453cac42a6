/*
 * Lists entity types, each storing a string equal to its constant name, which getValue returns.
 * Companion is an EntityTypeParser that maps those strings back to constants.
 */
package food;

public enum JalbevanIdType {
    group("group"),
    item("item"),
    recipe("recipe"),
    barcode("barcode"),
    packagedFoodCode("packagedFoodCode"),
    favorite("favorite"),
    nutritionFacts("nutritionFacts");

    public final String getValue(){
        return this.value;
    }

    public static final EntityTypeParser Companion = new EntityTypeParser();
    private final String value;

    private JalbevanIdType(String value) {
        this.value = value;
    }
}
