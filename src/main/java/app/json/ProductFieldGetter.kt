/*
 * Reads a product field by index: branded, id and name use getString directly, and the rest go
 * through Utils. The nutrients, origin and portions lists are built with IntakeFactory,
 * SourceFactory and ServingFactory.
 */
package app.json

import app.core.Utils

class ProductFieldGetter(
    private val product: CatalogJson,
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val product = product
        return when (index) {
            0 -> {val branded = product.getString("branded")
            ProfileJson(branded)}
            1 -> product.getString("id")
            2 -> Utils.getStringOrNull("licenseCopy", product)
            3 -> product.getString("name")
            4 -> Utils.parseJsonList(product, "nutrients", IntakeFactory)
            5 -> Utils.parseJsonList(product, "origin", SourceFactory)
            6 -> Utils.parseJsonList(product, "portions", ServingFactory)
            else -> Utils.getStringOrNull("timestamp", product)
        }
    }
}
