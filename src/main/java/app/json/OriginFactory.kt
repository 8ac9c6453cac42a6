/*
 * Turns each nutrient origin entry into an OrderJson for reading.
 */
package app.json

object OriginFactory : (String) -> OrderJson {
    override fun invoke(p1: String): OrderJson {
        return OrderJson(p1)
    }
}
