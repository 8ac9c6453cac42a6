package app.health2

import androidx.fragment.app.c_2
import com.d2d.mobile.model.getWeightData.DataItem
import kotlin.jvm.internal.Ref

/**
 * WeightGoalTask's step over the last stored weight record. Kind 6: writes the weight card of the
 * dashboard from the record, with the progress from the baseline toward the target weight of the
 * stored goal (both read by WeightGoalTask before the record arrives), and moves the card up when
 * enabled is set. It already runs off the main thread (the record source's thread).
 */
class DateRangeFilter(
    private val owner: HealthDataViewModel,
    private val baseline: Ref.IntRef,
    private val target: Ref.IntRef,
    private val enabled: Boolean,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            6 -> {
                val item = p1 as DataItem
                val createdAt = Ref.LongRef()
                if (!item.createdAt.isNullOrEmpty()) {
                    createdAt.element = item.createdAt!!.toLongOrNull() ?: 0L
                }
                c_2(owner, createdAt, item, enabled, baseline.element, target.element).run()
            }
            else -> throw IllegalArgumentException("no weight record step for kind $kind")
        }
        return Unit
    }
}
