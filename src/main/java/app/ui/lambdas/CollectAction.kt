/*
 * Invoking this object suspends while it calls collect on the wrapped source.
 */
package app.ui.lambdas

class CollectAction(private val source: DataSource) {
    suspend operator fun invoke() {
        source.collect()
    }
}
