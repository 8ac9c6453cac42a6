package app.health

import app.common.AppUtils
import app.logging.ErrorLogger
import com.d2d.mobile.database.AppDatabase
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * Stores a fetched vitals response whose readings sit in inputData.data, on its own thread, and
 * emits the response data: kind 8 blood sugar (table bloodsugar_data), 9 weight (weight_data).
 * As with the other vitals stores, the stored rows are replaced by this batch, and each reading's
 * createdAt becomes local epoch millis from recorded_date_utc, else created_at_utc, else the
 * local createdAt ("0" when there is none).
 */
class InputDataMapper(
    private val inputData: Any,
    private val kind: Int,
    private val owner: DateRangeViewModel,
) : ObservableOnSubscribe<Any> {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        Thread { store(emitter) }.start()
    }

    private fun store(emitter: ObservableEmitter<Any>) {
        try {
            when (kind) {
                8 -> {
                    val data = inputData as com.d2d.mobile.model.getBloodSugarData.InputData
                    val items = ArrayList(data.data.orEmpty())
                    for (item in items) {
                        item.createdAt = localMillis(item.recordedDateUtc, item.createdAtUtc, item.createdAt)
                    }
                    val dao = AppDatabase.getInstance().bloodSugarDao()
                    dao.deleteAll()
                    dao.insertAll(items)
                }
                9 -> {
                    val data = inputData as com.d2d.mobile.model.getWeightData.InputData
                    val items = ArrayList(data.data.orEmpty())
                    for (item in items) {
                        item.createdAt = localMillis(item.recordedDateUtc, item.createdAtUtc, item.createdAt)
                    }
                    val dao = AppDatabase.getInstance().labResultDao()
                    dao.deleteAll()
                    dao.insertAll(items)
                }
                else -> throw IllegalArgumentException("InputDataMapper kind $kind")
            }
            emitter.onNext(inputData)
        } catch (e: Exception) {
            emitter.onError(e)
            ErrorLogger.logError(owner.tag, "tag", "store vitals (kind $kind) error: ", e, owner.tag)
            AppUtils.logException(e)
        }
    }

    private fun localMillis(recordedUtc: String?, createdUtc: String?, createdAt: String?): String = when {
        !recordedUtc.isNullOrEmpty() -> AppUtils.convertUtcToLocalMillis(recordedUtc).toString()
        !createdUtc.isNullOrEmpty() -> AppUtils.convertUtcToLocalMillis(createdUtc).toString()
        !createdAt.isNullOrBlank() && createdAt != "0" -> AppUtils.parseDateTimeToMillis(createdAt).toString()
        else -> "0"
    }
}
