/*
 * Reads an intake entry's amount, id or nested nutrient by index; a JSONException from the id
 * lookup gives null, and any other index reads the nutrient built through NutrientFactory.
 */
package app.json

import app.core.Utils
import org.json.JSONException

class IntakeFieldGetter(
    private val intake: PriceJson,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val intake = this.intake
        return when (index) {
            0 -> Utils.getDoubleOrNull("amount", intake)
            1 -> {
                val id = try {
                    intake.getLong("id")
                } catch (e: JSONException) {
                    null
                }
                id
            }
            else -> Utils.getJsonObjectOrNull(intake, "nutrient", NutrientFactory)
        }
    }
}
