/*
 * Shared callback that accepts a string and ignores it.
 */
package app.food

import kotlin.jvm.internal.Lambda

internal object NoOpStringConsumer : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(it: String) { }
}
