/*
 * Shared callback that takes a string and does nothing with it.
 */
package app.food

import kotlin.jvm.internal.Lambda

internal object IgnoredStringConsumer : Lambda<Unit>(1), Function1<String, Unit> { override fun invoke(p1: String) {} }
