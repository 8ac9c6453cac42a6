/*
 * Shows one ECG recording and its per-minute analyses, and lets the user step through them.
 * onCreate reads the record name, id, patient id and source from the intent and sets the shared
 * sample rate. loadData then starts a background read through EcgViewModel and observes its
 * disposables value; printEcgResult stores each delivery and selects item 0. showItem is the hub:
 * for a zero-based index it updates the highlight, arrows, time range, heart rate and result
 * label, then rebuilds the chart from the minute cut by getMinuteSamples. A TaskSubscriber
 * observable runs alongside, and when it reports true, reloadData reads the recording again for
 * the same observer to redraw.
 */
package com.d2d.mobile.screens.todays_health_detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.rxjava3.core.Observable
import app.common.AppFlags
import app.common.ProviderBaseActivity
import app.databinding.EcgDetailBinding
import app.health.TaskSubscriber
import app.ui.widgets.OnPageScrolledListener
import app.ui.widgets.EcgChartView as ScanListener
import app.util.IdConverter
import app.vitals.EcgViewModel
import app.vitals.ItemAnalysisAdapter
import audio.EcgState
import com.d2d.mobile.customui.GridAutofitLayoutManager
import com.mdstelehealth.provider.R
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * A manager like activity that handle list view and receives input from user.
 */
class ECGDetailActivity : ProviderBaseActivity(), OnPageScrolledListener {
    /**
     * Created in onCreate before loadData, which needs it; each use here checks it for null first.
     */
    @kotlin.jvm.JvmField
    var viewModel: EcgViewModel? = null
    var record: com.d2d.mobile.model.ecg.Record? = null
    var analysis: com.d2d.mobile.model.ecg.Analysis? = null
    var ecgPosition = 0
    var recordId = 0
    var currentIndex = 0
    /**
     * The whole recording as doubles, taken from the first result only; each item's chart is a
     * one-minute slice of this array.
     */
    var samples: DoubleArray? = null
    /**
     * The chart for the item on screen; showItem replaces it on every selection after reading its
     * zoom.
     */
    var ecgView: ScanListener? = null
    var gridLayoutManager: GridAutofitLayoutManager? = null
    var linearLayoutManager: LinearLayoutManager? = null
    var results: List<com.d2d.mobile.model.ecg.ItemResult>? = null
    /**
     * Inflated on first use without locking, so it must be read on the main thread; setContentView
     * is its first reader.
     */
    val binding: EcgDetailBinding by lazy(LazyThreadSafetyMode.NONE) { EcgDetailBinding.inflate(layoutInflater) }
    var adapter = ItemAnalysisAdapter(this, java.util.ArrayList())
    var patientId = ""
    var source = ""
    var recordName = ""
    /**
     * Zoom given to each new chart, copied from the chart it replaces so a new selection keeps the
     * user's zoom; 1 until a chart exists.
     */
    var zoomPosition = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (intent.extras != null) {
            // Each key is optional and a missing one keeps the field's default. With extras but no
            // patient_id, the globally selected patient is used; with no extras at all, patientId
            // stays empty.
            if (intent.extras!!.containsKey("intent_ecg_record")) recordName = intent.extras!!.get("intent_ecg_record") as String
            if (intent.extras!!.containsKey("intent_ecg_record_id")) recordId = intent.extras!!.get("intent_ecg_record_id") as Int
            patientId = if (intent.extras!!.containsKey("patient_id")) intent.extras!!.get("patient_id") as String else AppFlags.selectedPatientId
            if (intent.extras!!.containsKey("intent_ecg_source")) source = intent.extras!!.get("intent_ecg_source") as String
        }
        // EcgState.sampleRate is shared state that getMinuteSamples reads to size each minute.
        // "apple" in any case gives 512 and any other non-empty source gives 125, while an empty
        // source leaves the previous value. At 512, one minute is 30720 samples.
        if (source.isNotEmpty()) {
            if (source.equals("apple", ignoreCase = true)) EcgState.sampleRate = 512f else EcgState.sampleRate = 125f
        }
        setToolbar()
        displayBack()
        viewModel = ViewModelProvider(this).get(EcgViewModel::class.java)
        loadData()
        showProgress(false)
        // The fetch stores the recording (true once stored): the detail then reads it again, as it
        // read it first; errors are printed and nothing else on screen changes.
        if (viewModel != null) Observable.create<Any>(TaskSubscriber(recordId, IdConverter.parseId(patientId), viewModel!!)).subscribe({ stored -> hideProgressIndicator(); if (stored == true) reloadData() }, { result: Throwable -> printStackTrace(result) })
        binding.layoutFooterSession.setOnClickListener { v: View? -> onClick(v) }
        binding.fbEcgAnalyzer.setOnClickListener(customers.ViewClickListener(3, this))
        // The layout managers are created last; showItem sets linearLayoutManager on the list
        // whenever it shows an item.
        linearLayoutManager = LinearLayoutManager(this)
        gridLayoutManager = GridAutofitLayoutManager(this, 0)
    }

    /**
     * Slices one minute of samples for a one-based minute number, and showItem passes its index
     * plus one. maxLoop is the count of minutes, with a partial last minute counting as one. For
     * example, at 125 Hz with recordingTime 150, maxLoop is 3, minute 1 is [0, 7500), minute 3 is
     * [15000, 18750) and minute 4 is empty. Ends are clamped to the array size, and minOf(from,
     * to) makes a range past the end empty rather than inverted.
     */
    fun getMinuteSamples(currentIndex: Int): DoubleArray {
        if (samples == null || samples!!.isEmpty()) return doubleArrayOf()
        val minutes = if (record != null) record!!.recordingTime / 60 else null
        var maxLoop : Int = minutes!!
        val seconds = record!!.recordingTime % 60
        if (seconds != 0) maxLoop++
        if (currentIndex > maxLoop) {
            return doubleArrayOf()
        } else if (currentIndex == maxLoop) {
            val from = (currentIndex - 1) * 60 * EcgState.sampleRate.toInt()
            var to = currentIndex * 60 * EcgState.sampleRate.toInt()
            if (seconds != 0) {
                to = from + seconds * EcgState.sampleRate.toInt()
            }
            if (to > samples!!.size) {
                to = samples!!.size
            }
            return samples!!.copyOfRange(minOf(from, to), to)
        } else {
            val from = minOf((currentIndex - 1) * 60 * EcgState.sampleRate.toInt(), samples!!.size)
            return samples!!.copyOfRange(from, minOf(currentIndex * 60 * EcgState.sampleRate.toInt(), samples!!.size))
        }
    }

    /**
     * Chooses the read by whether a record name came in: an empty name reads by recordId,
     * otherwise by name. Each read runs on a new thread, with the values copied into locals first.
     * It then shows progress and registers the observer that hands each new detail to
     * printEcgResult.
     */
    fun loadData() {
        if (recordName.isEmpty()) {
            if (viewModel != null) {
                val model = viewModel!!
                val id = recordId
                Thread { model.ecgDetail(id) }.start()
            }
        } else {
            if (viewModel != null) {
                val model = viewModel!!
                val name = recordName
                Thread { model.loadEcgData(name) }.start()
            }
        }
        try {
            runOnUiThread { showProgressIndicator() }
        } catch (e: Exception) {
            logError("showProgressIndicator error: ", e)
        }
        if (viewModel != null) {
            if (viewModel!!.disposables != null) {
                viewModel!!.disposables!!.observe(this) { detail -> val results: List<com.d2d.mobile.model.ecg.ItemResult>? = detail?.results
                    printEcgResult(results)
                }
            }
        }
    }

    /** Reads the stored recording again (by name or by id, as loadData does); its observer shows it. */
    private fun reloadData() {
        val model = viewModel ?: return
        val id = recordId
        val name = recordName
        Thread { if (name.isEmpty()) model.ecgDetail(id) else model.loadEcgData(name) }.start()
    }

    /**
     * Opens the result detail with the same four extras under the keys onCreate reads, so that
     * screen gets the same record, patient and source.
     */
    fun onClick(v: View?) {
        val id = v!!.id
        if (id == R.id.layoutFooterSession) {
            val intent = Intent(this, EcgResultDetailActivity::class.java)
            intent.putExtra("intent_ecg_record", recordName)
            intent.putExtra("intent_ecg_record_id", recordId)
            intent.putExtra("patient_id", patientId)
            intent.putExtra("intent_ecg_source", source)
            startActivity(intent)
        }
    }

    private fun printStackTrace(result: Throwable) {
        result.printStackTrace()
    }

    /**
     * Ignores its argument and reads the view model's current value instead, storing record,
     * analysis and results. The time label first gets the first result's timeDisplay, and showItem
     * overwrites it with a clock range once item 0 is shown. Item 0 is shown only when the first
     * result's samples are non-empty, though the tap listener is set either way. A null value or
     * empty results only logs an error.
     */
    private fun printEcgResult(result: List<com.d2d.mobile.model.ecg.ItemResult>?) {
        if (viewModel != null) if (viewModel!!.disposables != null && viewModel!!.disposables!!.value != null) {
            record = viewModel!!.disposables!!.value!!.record
            analysis = viewModel!!.disposables!!.value!!.analysis
            results = viewModel!!.disposables!!.value!!.results
            if (results != null && results!!.isNotEmpty()) {
                val time = getTimeString(results!![0].timeDisplay)
                binding.tvAnalysisTime.text = time
                if (results!![0].samples != null) {
                    val values = results!![0].samples
                    samples = DoubleArray(values.size)
                    for (i in samples!!.indices) {
                        samples!![i] = values[i].toDouble()
                    }
                }
                adapter.setList(results)
                binding.rvAnalysis.adapter = adapter
                if (samples != null) {
                    if (samples!!.isNotEmpty()) {
                        adapter.selectedPosition = 0
                        showItem(0)
                    }
                }
                adapter.setECGDetailListener { index: Int? -> showItem(index!!) }
            } else logError("Empty result", RuntimeException("Empty result"))
        } else logError("Empty result", RuntimeException("Empty result"))
    }

    /**
     * Get a new ecg waveform object for updating new ecg information after user selects an
     * item.
     *
     * @param i the index of the selected item
     */
    fun showItem(i: Int) {
        if (results == null) {
        } else if (results!!.isNotEmpty()) {
            // Both the new and the previous positions are redrawn so the highlight moves.
            val prevPosition = adapter.selectedPosition
            adapter.selectedPosition = i
            adapter.notifyItemChanged(i)
            adapter.notifyItemChanged(prevPosition)
            currentIndex = i
            binding.rvAnalysis.layoutManager = linearLayoutManager
            val result = results!![currentIndex]
            // The left arrow is hidden on the first item; the right arrow is hidden on the last
            // item and also at index 29.
            if(currentIndex == 0) binding.ivLeft.isVisible = false else binding.ivLeft.isVisible = true
            if(binding.ivRight != null) if(currentIndex == results!!.size - 1 || currentIndex == 29) binding.ivRight.isVisible = false else binding.ivRight.isVisible = true
            // i1 and i2 are this minute's offsets in seconds from the recording's start, and only
            // a partial last minute is shortened. With recordingTime 150, index 2 gives 120 to 150
            // and index 0 gives 0 to 60.
            val i1 = currentIndex * 60
            var i2 = (currentIndex + 1) * 60
            val minutes = record!!.recordingTime / 60
            val seconds = record!!.recordingTime % 60
            if (currentIndex == minutes && seconds != 0) {
                i2 = i1 + seconds
            }
            // setTime is called before the record's year-to-second fields are read. Calendar
            // months start at 0, so record.month is treated as one-based.
            record!!.setTime()
            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = record!!.year
            calendar[Calendar.MONTH] = record!!.month - 1
            calendar[Calendar.DATE] = record!!.date
            calendar[Calendar.HOUR_OF_DAY] = record!!.hour
            calendar[Calendar.MINUTE] = record!!.minute
            calendar[Calendar.SECOND] = record!!.second
            calendar.add(Calendar.SECOND, i1) //start time
            val sdf = SimpleDateFormat("HH:mm:ss")
            val timeString = calendar.time.let { sdf.format(it) }
                    .plus(" - ")
            calendar.add(Calendar.SECOND, i2 - i1) //end time
            binding.tvAnalysisTime.text = timeString + sdf.format(calendar.time)
            // The rate is shown only from 30 to 299 and when the result is not -2; otherwise "--"
            // is shown.
            if (binding.tvHeartRate != null) if (result.hr > 29 && result.hr < 300
                    && result.result != -2) binding.tvHeartRate.text = result.hr.toString() else binding.tvHeartRate.text = "--"
            if (binding.tvAnalysisResult != null) {
                // Code 0 is green, 1 and 2 are orange, -1 to -3 are black, and any other code gets
                // the irregular text in dark red; every branch makes layoutResult visible.
                when (result.result) {
                    0 -> {
                        binding.tvAnalysisResult.setText(R.string.tv_result_regular_hb)
                        binding.tvAnalysisResult.setTextColor(ContextCompat.getColor(this, R.color.color_green))
                        binding.layoutResult.isVisible = true
                    }
                    2 -> {
                        binding.tvAnalysisResult.setText(R.string.duoek_tv_result_02)
                        binding.tvAnalysisResult.setTextColor(ContextCompat.getColor(this, R.color.colorOrange))
                        binding.layoutResult.isVisible = true
                    }
                    1 -> {
                        binding.tvAnalysisResult.setText(R.string.duoek_tv_result_01)
                        binding.tvAnalysisResult.setTextColor(ContextCompat.getColor(this, R.color.colorOrange))
                        binding.layoutResult.isVisible = true
                    }
                    -1 -> {
                        binding.tvAnalysisResult.setText(R.string.duoek_tv_result_FFFFFFFF)
                        binding.tvAnalysisResult.setTextColor(ContextCompat.getColor(this, R.color.color_black))
                        binding.layoutResult.isVisible = true
                    }
                    -2 -> {
                        binding.tvAnalysisResult.setText(R.string.duoek_tv_result_FFFFFFFE)
                        binding.tvAnalysisResult.setTextColor(ContextCompat.getColor(this, R.color.color_black))
                        binding.layoutResult.isVisible = true
                    }
                    -3 -> {
                        binding.tvAnalysisResult.setText(R.string.duoek_tv_result_FFFFFFFD)
                        binding.tvAnalysisResult.setTextColor(ContextCompat.getColor(this, R.color.color_black))
                        binding.layoutResult.isVisible = true
                    }
                    else -> {
                        binding.tvAnalysisResult.setText(R.string.tv_result_irregular_hb)
                        binding.tvAnalysisResult.setTextColor(ContextCompat.getColor(this, R.color.color_dark_red))
                        binding.layoutResult.isVisible = true
                    }
                }
            }
            // The position label is one-based, e.g. "3/5" for index 2 of five results.
            binding.tvAnalysisOrderNo.text = "" + (currentIndex + 1) + "/" + results!!.size
            try {
                runOnUiThread { hideProgressIndicator() }
            } catch (e: Exception) {
                logError("hideProgressIndicator error: ", e)
            }
            val layoutParams = binding.rvAnalysis.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.rvAnalysis.layoutParams = layoutParams
            gridLayoutManager!!
            binding.rvAnalysis.layoutManager?.scrollToPosition(currentIndex)
            // The new chart gets the minute for this index (one-based, hence the +1) and the zoom
            // of the chart it replaces; the old view is removed before the new one is added.
            val minuteSamples = getMinuteSamples(currentIndex + 1)
            if (ecgView != null) zoomPosition = ecgView!!.currentZoomPosition
            val container = findViewById<RelativeLayout>(R.id.rlEcgContainer)!!
            val rlWidth = container.width
            ecgView = ScanListener(applicationContext, minuteSamples, rlWidth, zoomPosition)
            ecgView!!.setOnPageScrolledListener(this)
            if (ecgView != null) ecgView!!.setParent(binding.layoutEcgParent)
            container.removeAllViews()
            container.addView(ecgView)
            // The container height follows its width in integer steps: a width of 1050 gives (8400
            // / 35 + 20) * 9 + 10 = 2350 px. Before layout, the width is 0 and the height is 190.
            var rlHeight = (rlWidth * 2 * 4 / 35 + 20) * 9 + 10
            val rlParam = container.layoutParams
            rlParam.height = rlHeight
            container.layoutParams = rlParam
        }
    }

    override fun onPageScrolled(position: Int) {
        // Nothing to update when the waveform page changes.
    }

    /** Shows the analysis at this position (the detail screen's first page is position 0). */
    fun showPage(position: Int) {
        showItem(position)
    }

    private fun showProgressIndicator() {
        showProgress(false)
    }

    private fun hideProgressIndicator() {
        hideProgress()
    }

    private fun logError(message: String, error: Throwable) {
        app.logging.Logger2.logError(message, error, false)
    }

    /**
     * The analysis time as "MMM dd, yyyy HH:mm:ss"; the stored text is ISO-like
     * ("yyyy-MM-dd HH:mm:ss", optionally with a "T") or epoch milliseconds. Other text is shown as it is.
     */
    private fun getTimeString(time: String?): String {
        if (time.isNullOrEmpty()) return ""
        val out = SimpleDateFormat("MMM dd, yyyy HH:mm:ss")
        // A value that parses as a whole number is taken as epoch milliseconds, before any date
        // parsing is tried.
        time.toLongOrNull()?.let { return out.format(java.util.Date(it)) }
        return try {
            // Only the first 19 characters are parsed after any T becomes a space, so anything
            // after the seconds, such as fractions or a zone, is ignored.
            out.format(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time.replace('T', ' ').take(19))!!)
        } catch (e: Exception) {
            time
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
