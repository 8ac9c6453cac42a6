/*
 * Each nested reader takes its fields eagerly in its constructor, so a missing required key
 * (branded, name, productCode, an origin's id or source) throws JSONException when FoodResponse is
 * built. Optional keys, and keys holding JSON null, become null through the private helpers below.
 */
package app.json

import org.json.JSONArray
import org.json.JSONObject

/**
 * Typed view of one food of the food-data service's response: the product block ("branded"), its
 * name and licence text, the data origins, the serving portions and the nutrient amounts. The
 * keys are those the JSON getters beside it read (ProductFieldGetter, ServingFieldGetter, ...).
 */
class FoodResponse(json: JSONObject) {
    class Branded(json: JSONObject) {
        val productCode: String = json.getString("productCode")
        val owner: String? = json.optStringOrNull("owner")
    }

    class Origin(json: JSONObject) {
        val id: String = json.getString("id")
        val source: String = json.getString("source")
    }

    class Weight(json: JSONObject) {
        val unit: String? = json.optStringOrNull("unit")
        val value: Double? = json.optDoubleOrNull("value")
    }

    class Serving(json: JSONObject) {
        val unitName: String? = json.optStringOrNull("name")
        val quantity: Double? = json.optDoubleOrNull("quantity")
        /**
         * getDouble throws when an entry is not a number, which fails the whole Serving.
         */
        val quantities: List<Double>? = json.optJSONArray("suggestedQuantity")?.let { array -> (0 until array.length()).map { array.getDouble(it) } }
        val weight: Weight? = json.optJSONObject("weight")?.let { Weight(it) }
    }

    class Details(json: JSONObject) {
        val name: String? = json.optStringOrNull("name")
        val unit: String? = json.optStringOrNull("unit")
    }

    class Nutrient(private val json: JSONObject) {
        /**
         * Null only when the key is absent; a JSON null or non-numeric id becomes 0 through
         * optLong.
         */
        val id: Long? = if (json.has("id")) json.optLong("id") else null
        val details: Details? = json.optJSONObject("nutrient")?.let { Details(it) }
        /**
         * Read on each call rather than at construction, so the amount is not cached.
         */
        fun amount(): Double? = json.optDoubleOrNull("amount")
    }

    val branded: Branded = Branded(json.getJSONObject("branded"))
    val name: String = json.getString("name")
    val attribution: String? = json.optStringOrNull("licenseCopy")
    val origins: List<Origin>? = json.optJSONArray("origin")?.objects()?.map { Origin(it) }
    val servings: List<Serving>? = json.optJSONArray("portions")?.objects()?.map { Serving(it) }
    val nutrients: List<Nutrient>? = json.optJSONArray("nutrients")?.objects()?.map { Nutrient(it) }
}

private fun JSONObject.optStringOrNull(key: String): String? = if (has(key) && !isNull(key)) getString(key) else null

/**
 * optDouble yields NaN for text that does not parse, which is mapped to null, e.g. "abc" gives
 * null and "2.5" gives 2.5.
 */
private fun JSONObject.optDoubleOrNull(key: String): Double? = if (has(key) && !isNull(key)) optDouble(key).takeUnless { it.isNaN() } else null

/**
 * Entries that are not objects are dropped, so the list can be shorter than the array.
 */
private fun JSONArray.objects(): List<JSONObject> = (0 until length()).mapNotNull { optJSONObject(it) }
