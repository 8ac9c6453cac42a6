/*
 * Turns each product origin entry into an OrderJson for SourceFieldGetter.
 */
package app.json

object SourceFactory : (String) -> OrderJson {
    override fun invoke(p1: String): OrderJson {
        return OrderJson(p1)
    }
}
