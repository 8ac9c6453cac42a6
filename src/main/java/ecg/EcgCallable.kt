package ecg

import app.vitals.EcgViewModel
import com.d2d.mobile.database.AppDatabase
import com.d2d.mobile.model.ecg.Analysis
import com.d2d.mobile.model.ecg.ItemResult
import com.d2d.mobile.model.getEcgData.EcgReadingResponse
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

/**
 * The ECG reading fetched for the ECG screen (SwitchCallback kind 26), stored where the screen reads
 * its analyses: kind 27 writes the reading as an ecg_analysis row (id, file, result value and one
 * ItemResult per started minute, EcgViewModel.buildItemResults), then emits true and completes.
 * A response without a reading emits false.
 */
class EcgCallable(private val kind: Int, private val response: EcgReadingResponse) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val reading = response.inputData
        if (kind != 27 || reading?.id == null) {
            emitter.onNext(false)
            emitter.onComplete()
            return
        }
        val analysis = Analysis(
            reading.id!!,
            reading.filePath,
            reading.resultValue ?: 0,
            if (reading.recordingDuration == null) null else EcgViewModel.buildItemResults(reading) as List<ItemResult>
        )
        val dao = AppDatabase.getInstance().ecgDaoImpl()
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            dao.analysisInsertAdapter.insert(analysis)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
        emitter.onNext(true)
        emitter.onComplete()
    }
}
