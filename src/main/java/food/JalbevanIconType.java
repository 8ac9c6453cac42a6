/*
 * Lists icon kinds, each holding an icon name string that getIconName returns. Every stored name
 * differs from its constant's name. Companion holds a JalbevanIconTypeCompanion created along with
 * the enum.
 */
package food;

public enum JalbevanIconType {
    jalbevanRecipeIcon("jalbevanSDKRecipeIcon"),
    jalbevanFoodItemIcon("jalbevanSDKFoodItemIcon"),
    jalbevanBarcodeIcon("jalbevanSDKBarcodeIcon"),
    jalbevanBrandedIcon("jalbevanSDKBrandedIcon"),
    jalbevanNutritionIcon("jalbevanSDKNutritionIcon");

    public final String getIconName(){
        return this.iconName;
    }

    public static final JalbevanIconTypeCompanion Companion = new JalbevanIconTypeCompanion();
    private final String iconName;

    /**
     * The stored icon name differs from the constant's name: jalbevanRecipeIcon maps to
     * jalbevanSDKRecipeIcon.
     */
    private JalbevanIconType(String iconName) {
        this.iconName = iconName;
    }
}
