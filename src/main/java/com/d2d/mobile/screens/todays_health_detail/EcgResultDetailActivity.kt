/*
 * Shows the summary of one stored ECG recording. onCreate reads a record name or id from the
 * intent, observes EcgViewModel's disposables and loads on a background thread: by name when one
 * is given, otherwise by id. Each detail posted there goes to show. show fills in the time,
 * duration, heart rate and a coloured result label, or a no-data text when there is no record.
 */
package com.d2d.mobile.screens.todays_health_detail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.common.AppUtils
import app.vitals.EcgViewModel
import com.mdstelehealth.provider.R

/**
 * The whole-recording result of one ECG (the ECG detail screen's footer opens it): when it was
 * taken, how long it ran, its heart rate and the overall result. It takes the same extras as
 * ECGDetailActivity and loads the stored recording through EcgViewModel.
 */
class EcgResultDetailActivity : AppCompatActivity() {
    private var recordName = ""
    private var recordId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ecg_result_detail)
        recordName = intent.getStringExtra("intent_ecg_record") ?: ""
        recordId = intent.getIntExtra("intent_ecg_record_id", 0)
        findViewById<TextView>(R.id.tvEcgResultTitle)!!.text = AppUtils.getLabel(this, "ecg")
        val viewModel = ViewModelProvider(this).get(EcgViewModel::class.java)
        viewModel.disposables.observe(this) { detail -> show(detail) }
        val name = recordName
        val id = recordId
        // The fields are copied into locals first so the thread reads fixed values. An empty name,
        // which is the default when the extra is missing, selects the id lookup, and that id is 0
        // when its extra is missing too.
        Thread { if (name.isEmpty()) viewModel.ecgDetail(id) else viewModel.loadEcgData(name) }.start()
    }

    private fun show(detail: EcgViewModel.EcgDetail?) {
        val summary = findViewById<TextView>(R.id.tvEcgResultSummary)!!
        val record = detail?.record
        if (record == null) {
            summary.text = AppUtils.getLabel(this, "no_data_found")
            return
        }
        // setTime runs before the date and time fields below are read.
        record.setTime()
        // Each part is zero-padded, so month 3 and second 7 appear as "03" and "07".
        findViewById<TextView>(R.id.tvEcgResultTime)!!.text = String.format(
            "%04d-%02d-%02d %02d:%02d:%02d", record.year, record.month, record.date, record.hour, record.minute, record.second
        )
        findViewById<TextView>(R.id.tvEcgResultDuration)!!.text = record.recordTime
        // Heart rates outside 30 to 299 bpm, or a poor-signal result (-2), show "--".
        findViewById<TextView>(R.id.tvEcgResultHeartRate)!!.text =
            if (record.heartRate in 30..299 && record.result != -2) "${record.heartRate} bpm" else "--"
        // Any result code not listed here, such as 5, falls to the irregular-heartbeat label in
        // dark red.
        val (label, color) = when (record.result) {
            0 -> R.string.tv_result_regular_hb to R.color.color_green
            1 -> R.string.duoek_tv_result_01 to R.color.colorOrange
            2 -> R.string.duoek_tv_result_02 to R.color.colorOrange
            -1 -> R.string.duoek_tv_result_FFFFFFFF to R.color.color_black
            -2 -> R.string.duoek_tv_result_FFFFFFFE to R.color.color_black
            -3 -> R.string.duoek_tv_result_FFFFFFFD to R.color.color_black
            else -> R.string.tv_result_irregular_hb to R.color.color_dark_red
        }
        summary.setText(label)
        // setTextColor takes a colour value, not a resource id, so the id is resolved through
        // ContextCompat first.
        summary.setTextColor(ContextCompat.getColor(this, color))
    }
}
