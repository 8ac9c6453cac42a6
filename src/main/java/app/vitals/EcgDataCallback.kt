/*
 * Handles the outcome of loading an ECG record into ECGDetailActivity, and type picks the branch.
 * Type 0 fills the activity's record, analysis, date text, analysis list and sample array, then
 * posts a ZoomRunnable to the main thread. Type 1 shows the not-found layout, and any other type
 * only hides progress.
 */
package app.vitals

import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.d2d.mobile.customui.GridAutofitLayoutManager
import com.d2d.mobile.model.ecg.EcgRecordData
import com.d2d.mobile.screens.todays_health_detail.ECGDetailActivity
import app.format.DateFormats
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class EcgDataCallback(val _ecg: ECGDetailActivity, val type: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {

        when (type) {
            0 -> {
                // The cast is to a non-null type, so a null value throws here.
                val mECGRecordData = value as EcgRecordData
                _ecg.record = mECGRecordData.record
                _ecg.analysis = mECGRecordData.analysis
                if (_ecg.record != null) {
                    if (_ecg.record?.createdAt != null) {
                        val getDate = DateFormats.formatEpochMillis(_ecg.record?.createdAt!!.toLong(), "EEE, MMM dd, yyyy")
                        _ecg.setText(0, getDate)
                    }
                    _ecg.record?.recordData

                    // Rounds recordingTime / 60 up: 90 gives 1 with remainder 30, so 2; 120 gives
                    // exactly 2. A null recordingTime throws.
                    _ecg.recordingMinutes = _ecg.record?.recordingTime?.div(60)!!
                    if (_ecg.record?.recordingTime!! % 60 > 0) {
                        _ecg.recordingMinutes++
                    }

                    if (_ecg.recordingMinutes > 0) {
                        // Whenever recordingMinutes is positive, a null analysis or analysis id
                        // throws here.
                        _ecg.analysis?.id!!
                        _ecg.results = _ecg.analysis?.itemResultList
                        val context = _ecg.applicationContext
                        // Scales 56 by xdpi over DENSITY_DEFAULT (160) and rounds, so an xdpi of
                        // 320 gives 112.
                        val spanCount = (56 * (_ecg.applicationContext.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
                        _ecg.gridLayoutManager = GridAutofitLayoutManager(context, spanCount)

                        _ecg.linearLayoutManager = LinearLayoutManager(_ecg.applicationContext, RecyclerView.HORIZONTAL, false)
                        // The recycler gets the horizontal linear manager; the grid manager is
                        // only stored on the activity.
                        _ecg.binding.analysisRecyclerView.layoutManager = _ecg.linearLayoutManager
                        _ecg.adapter = _ecg.results?.let { ItemAnalysisAdapter(_ecg, it) }
                        _ecg.binding.analysisRecyclerView.adapter = _ecg.adapter
                        _ecg.gridLayoutManager!!

                    }

                    // Build the filtered wave data when the record has none yet
                    if (_ecg.record?.filterWaveData.isNullOrEmpty()) {
                        _ecg.record?.setFilterWaveData()
                    }

                    _ecg.samples = _ecg.record?.filterWaveData?.map { it.toDouble() }?.toDoubleArray()

                    // The zoom step runs 10 ms later on the main looper, and only when a record
                    // was present.
                    Handler(Looper.getMainLooper()).postDelayed(ZoomRunnable(_ecg, 0), 10)
                }
            }
            1 -> {
                _ecg.hideProgress()
                _ecg.setNotFoundLayout()
            }
            else -> {
                _ecg.hideProgress()
            }
        }
    }
}
