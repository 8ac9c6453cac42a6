/* Stand-in for the food SDK's nutrition-facts result (SDK not served) under the shrunk name
 * model.NutritionBuilder: what the label reader found on a nutrition-facts panel (grams; null = not read). */
package model;

public final class NutritionBuilder {
    public Double servingAmount;
    public String servingUnit;
    public Double calories;
    public Double fat;
    public Double carbs;
    public Double protein;

    @Override
    public String toString() {
        return "NutritionFacts(servingAmount=" + servingAmount + ", servingUnit=" + servingUnit + ", calories="
                + calories + ", fat=" + fat + ", carbs=" + carbs + ", protein=" + protein + ")";
    }
}
