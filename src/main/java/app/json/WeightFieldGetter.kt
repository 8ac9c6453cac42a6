/*
 * Reads a weight's unit at index 0; every other index reads its numeric value through Utils.
 */
package app.json

import app.core.Utils

class WeightFieldGetter(
    private val weight: JsonWrapper,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val weight = weight
        return when (index) {
            0 -> Utils.getStringOrNull("unit", weight)
            else -> Utils.getDoubleOrNull("value", weight)
        }
    }
}
