/*
 * Observes sleep readings, stores them on the fragment's progress data and rebuilds the
 * vital-charts container as a titled bar chart of hours slept. Each non-null emission replaces the
 * views the container held. With fewer than two readings, the container is hidden instead. Each
 * bar sits at its reading's list index and is coloured by hour band. The x axis is labelled with
 * short month-day dates, and the axis and values are formatted with PracticeConverter.
 */
package app.vitals

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.view.Gravity
import androidx.core.content.ContextCompat
import app.charts.LoggerReminder3
import app.common.AppUtils
import app.editor.PracticeConverter
import app.logging.Logger2
import com.d2d.mobile.model.sleep.SleepDataResponse1
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.mdstelehealth.provider.R

internal class SleepChartsObserver(
    private val fragment: HealthProgressDetailFragment
) : (List<SleepDataResponse1.InputData>?) -> Unit {

    override fun invoke(sleepData: List<SleepDataResponse1.InputData>?) {
        // A null emission leaves both the stored data and the views unchanged.
        if (sleepData == null) return

        val fragment = fragment
        val data = fragment.progressData
        // The cast requires the incoming list to be an ArrayList at runtime. If progressData is
        // null, nothing is stored, and sleepArray and labels below become null.
        data?.sleep = sleepData as ArrayList<SleepDataResponse1.InputData>

        // One reading or none hides the whole container rather than drawing a single bar.
        if (sleepData.size > 1) {
            fragment.getBinding22().llVitalCharts.visibility = View.VISIBLE

            // Clearing first keeps repeated emissions from stacking title and chart views.
            if (fragment.getBinding22().llVitalCharts.childCount != 0) {
                fragment.getBinding22().llVitalCharts.removeAllViews()
            }

            val titleView = TextView(fragment.context).apply {
                text = "Hours/Minutes"
                setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.color_black))
                gravity = Gravity.CENTER
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            fragment.getBinding22().llVitalCharts.addView(titleView)

            val barChart = BarChart(fragment.requireActivity())
            LoggerReminder3.styleChart(barChart)
            // The x value is the index in the full list, so a skipped reading leaves a gap at its
            // index. The y value is in hours: 450 minutes becomes 7.5.
            val sleepArray = data?.sleep?.mapIndexedNotNull { i, it ->
                if (it.total_sleep_minutes != null) {
                    BarEntry(i.toFloat(), (it.total_sleep_minutes.toFloat() / 60))
                } else {
                    null
                }
            }
            // There is one label per reading, aligned with the bar indices, and it is null when
            // createdAt is missing.
            val labels = data?.sleep?.mapIndexed { _, it -> it.createdAt?.let { AppUtils.formatMonthDayShort(it.toLong()) } }
            // This is null only when progressData or its sleep list is null. An empty entry list
            // still reaches the branch below.
            if (sleepArray != null) {
                val activity = fragment.requireActivity()
                val dataSet = hf.b_2(sleepArray)
                val colors = ArrayList<Int>(sleepArray.size)
                try {
                    // With no entries, the chart is added to the container with none of the setup
                    // below.
                    if (sleepArray.isNotEmpty()) {
                        // Bar color depends on the hours slept
                        for (entry in sleepArray) {
                            // Readings without total_sleep_minutes have no entry here.
                            val total = entry.y
                            // The colours follow entry order: 12 h is green, 7.5 h is yellow (at
                            // least 5.8 but under 11.6) and 4 h is red.
                            when {
                                total >= 11.6 -> colors.add(ContextCompat.getColor(activity, R.color.color_green))
                                total >= 5.8 -> colors.add(ContextCompat.getColor(activity, R.color.circle_yellow_color))
                                else -> colors.add(ContextCompat.getColor(activity, R.color.circle_red_color_light))
                            }
                        }
                        dataSet.a = colors
                        val barChart1 = barChart
                        val leftAxis = barChart1.axisLeft
                        leftAxis.f = PracticeConverter()

                        val dataSets = arrayListOf(dataSet)
                        barChart1.data = hf.a_2(dataSets)

                        val chartData = barChart1.data
                        chartData.j = 0.8f
                        dataSet.j = true

                        dataSet.n(PracticeConverter())

                        val xAxis = barChart1.xAxis
                        val formatter = a0.b_2(labels)
                        xAxis.f = formatter

                        // With more than six dates, at most six bars are visible at once and
                        // dragging scrolls through the rest.
                        if (labels != null) {
                            if (labels.size > 6) {
                                barChart1.setVisibleXRangeMaximum(6f)
                                barChart1.r(labels.size)
                            } else {
                                xAxis.i(labels.size)
                                barChart1.t(labels.size)
                            }
                        }

                        barChart1.isDragEnabled = true
                    }
                } catch (e: Exception) {
                    Logger2.logError("setBarDataSleep error: ", e, false)
                    AppUtils.logException(e)
                }
            } else {
                LoggerReminder3.renderBarChart(fragment.requireActivity(), arrayListOf(), barChart, null)
            }

            // The chart goes beneath the title view added earlier.
            fragment.getBinding22().llVitalCharts.addView(barChart)
        } else {
            fragment.getBinding22().llVitalCharts.visibility = View.GONE
        }
    }
}
