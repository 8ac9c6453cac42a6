/*
 * Turns an intake's nutrient entry into a SettingsJson for NutrientFieldGetter.
 */
package app.json

object NutrientFactory : (String) -> SettingsJson {
    override fun invoke(p1: String): SettingsJson {
        return SettingsJson(p1)
    }
}
