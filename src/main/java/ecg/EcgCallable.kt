package ecg

import android.os.Handler
import android.os.Looper
import app.common.AppUtils
import app.database.dao.EcgDao
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.getEcgData.EcgReadingResponse
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * The ECG reading fetched for the ECG screen (SwitchCallback kind 26), stored where the ECG screens
 * read their recordings: kind 27 writes the reading as an ecg_data row, its created_at in local
 * milliseconds as the recordings list stores it (so the list's row of the same recording is
 * replaced), then emits true and completes. A response without a reading emits false.
 */
class EcgCallable(private val kind: Int, private val response: EcgReadingResponse) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val reading = response.inputData
        if (kind != 27 || reading?.id == null) {
            emitter.onNext(false)
            emitter.onComplete()
            return
        }
        // SwitchCallback kind 26 subscribes on the main thread, where Room refuses to write: the
        // reading is stored on a worker thread and the outcome handed back on the main thread.
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                val recorded = reading.recorded_date
                val utc = reading.createdAtUtc
                reading.createdAt = when {
                    !recorded.isNullOrEmpty() -> AppUtils.convertUtcToLocalMillis(recorded).toString()
                    !utc.isNullOrEmpty() -> AppUtils.convertUtcToLocalMillis(utc).toString()
                    reading.createdAt.isNotBlank() -> AppUtils.parseDateTimeToMillis(reading.createdAt).toString()
                    else -> reading.createdAt
                }
                AppDatabase.getInstance().ecgDao<EcgDao>().insertAll(listOf(reading))
                main.post {
                    emitter.onNext(true)
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                main.post { emitter.onError(e) }
            }
        }.start()
    }
}
