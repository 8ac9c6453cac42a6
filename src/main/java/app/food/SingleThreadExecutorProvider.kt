/*
 * Each call creates a new single-thread executor, which runs tasks in submission order.
 */
package app.food

import java.util.concurrent.Executors
import kotlin.jvm.internal.Lambda

internal object SingleThreadExecutorProvider : Function0<Any?>, Lambda<Any?>(0) { override fun invoke() = Executors.newSingleThreadExecutor() }
