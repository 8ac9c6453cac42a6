/*
 * Shared callback that accepts any result and ignores it.
 */
package app.food

import kotlin.jvm.internal.Lambda

internal object NoOpResultConsumer : Lambda<Unit>(1), Function1<Any?, Unit> { override fun invoke(p1: Any?) {} }
