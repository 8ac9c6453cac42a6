/*
 * Reads a nutrient's name, origin list, shortName or unit by index; origin entries become
 * OrderJson through OriginFactory, and any index past 2 reads unit.
 */
package app.json

import app.core.Utils

class NutrientFieldGetter(
    private val nutrient: SettingsJson,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val nutrient = nutrient
        return when (index) {
            0 -> Utils.getStringOrNull("name", nutrient)
            1 -> Utils.parseJsonList(nutrient, "origin", OriginFactory)
            2 -> Utils.getStringOrNull("shortName", nutrient)
            else -> Utils.getStringOrNull("unit", nutrient)
        }
    }
}
