/*
 * Turns a serving's weight entry into a JsonWrapper for WeightFieldGetter.
 */
package app.json

object WeightFactory : (String) -> JsonWrapper {
    override fun invoke(p1: String): JsonWrapper {
        return JsonWrapper(p1)
    }
}
