/*
 * Reads a serving's fields by index: name, quantity, the suggestedQuantity numbers as a list, and
 * the weight object. Any index from 3 up, or below 0, reads weight.
 */
package app.json

import app.core.Utils
import org.json.JSONException

class ServingFieldGetter(
    private val serving: UserJson,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val serving = serving
        return when (index) {
            0 -> Utils.getStringOrNull("name", serving)
            1 -> Utils.getDoubleOrNull("quantity", serving)
            2 -> {
                val array = try {
                    serving.getJSONArray("suggestedQuantity")
                } catch (e: JSONException) {
                    null
                }
                // A missing or unreadable array gives null, and an empty one gives an empty list;
                // only the lookup sits inside the try.
                if (array == null) {
                    null
                } else {
                    val quantities = ArrayList<Double>()
                    val length = array.length()
                    for (i in 0 until length) {
                        quantities.add(array.getDouble(i))
                    }
                    quantities
                }
            }
            else -> Utils.getJsonObjectOrNull(serving, "weight", WeightFactory)
        }
    }
}
