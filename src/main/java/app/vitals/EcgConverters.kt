package app.vitals

import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

/**
 * A vital chart query as a load's source (the name the temperature load uses): [HealthDataQuery] with
 * the same arguments (the unit holder it fills, the day range, the query selector; 2 = temperature),
 * its rows as a list (an empty list when the query found nothing).
 */
class EcgConverters(
    private val unit: Ref.ObjectRef<String>,
    private val range: Int,
    private val selector: Int,
) : Callable<Any> {
    override fun call(): Any = HealthDataQuery(unit, range, selector).call() ?: emptyList<Any>()
}
