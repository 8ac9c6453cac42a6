/*
 * Reads the text fields of a ProfileJson by index; productCode uses getString directly, and every
 * index other than 0 to 2 reads it.
 */
package app.json

import app.core.Utils

class ProductTextGetter(
    private val json: ProfileJson,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val json = json
        return when (index) {
            0 -> Utils.getStringOrNull("country", json)
            1 -> Utils.getStringOrNull("ingredients", json)
            2 -> Utils.getStringOrNull("owner", json)
            else -> json.getString("productCode")
        }
    }
}
