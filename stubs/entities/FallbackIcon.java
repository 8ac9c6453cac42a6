/* Stand-in for the food-recognition SDK's fallback icons (the SDK is not served): the bundled icon
 * shown for a food kind without an icon of its own. */
package entities;

public enum FallbackIcon {
    jalbevanBarcodeIcon("barcode"),
    jalbevanRecipeIcon("recipe"),
    jalbevanBrandedIcon("branded"),
    jalbevanNutritionIcon("nutrition"),
    jalbevanFoodItemIcon("food_item");

    private final String iconName;

    FallbackIcon(String iconName) {
        this.iconName = iconName;
    }

    public String getIconName() {
        return iconName;
    }
}
