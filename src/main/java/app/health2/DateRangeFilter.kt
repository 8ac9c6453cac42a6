package app.health2

import androidx.fragment.app.DashboardCardWriters
import com.d2d.mobile.model.getWeightData.DataItem
import io.reactivex.rxjava3.core.ObservableEmitter
import kotlin.jvm.internal.Ref

/**
 * The view model's steps over a loaded record, by kind.
 * Kind 6 (WeightGoalTask): writes the weight card of the dashboard from the last stored weight
 * record, with the progress from the baseline toward the target weight of the stored goal (both read
 * by WeightGoalTask before the record arrives), and moves the card up when enabled is set; it already
 * runs off the main thread (the record source's thread).
 * Kind 5 (VitalsFetchTask, the CGM readings of today for patient id): stores the CGM last record,
 * then tells the fetch's emitter the readings are stored (true).
 */
class DateRangeFilter private constructor(
    private val owner: HealthDataViewModel,
    private val enabled: Boolean,
    private val kind: Int
) : Function1<Any?, Any?> {
    private var baseline: Ref.IntRef? = null
    private var target: Ref.IntRef? = null
    private var patientId: String? = null
    private var emitter: ObservableEmitter<Any>? = null

    constructor(owner: HealthDataViewModel, baseline: Ref.IntRef, target: Ref.IntRef, enabled: Boolean, kind: Int) :
        this(owner, enabled, kind) {
        this.baseline = baseline
        this.target = target
    }

    constructor(owner: HealthDataViewModel, enabled: Boolean, patientId: String?, emitter: ObservableEmitter<Any>, kind: Int) :
        this(owner, enabled, kind) {
        this.patientId = patientId
        this.emitter = emitter
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            6 -> {
                val item = p1 as DataItem
                val createdAt = Ref.LongRef()
                if (!item.createdAt.isNullOrEmpty()) {
                    createdAt.element = item.createdAt!!.toLongOrNull() ?: 0L
                }
                DashboardCardWriters(owner, createdAt, item, enabled, baseline!!.element, target!!.element).run()
            }
            5 -> {
                p1 as List<*>?
                owner.storeCgmLastRecord()
                emitter!!.onNext(true)
            }
            else -> throw IllegalArgumentException("no record step for kind $kind")
        }
        return Unit
    }
}
