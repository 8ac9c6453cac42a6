/*
 * Reads an origin entry's fields by index; id and source use getString directly, the rest go
 * through Utils, and other indices read timestamp.
 */
package app.json

import app.core.Utils

class SourceFieldGetter(
    private val source: OrderJson,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val source = source
        return when (index) {
            0 -> Utils.getStringOrNull("dataType", source)
            1 -> source.getString("id")
            2 -> source.getString("source")
            else -> Utils.getStringOrNull("timestamp", source)
        }
    }
}
