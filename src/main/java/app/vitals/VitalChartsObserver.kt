/*
 * Observes staircase readings, stores them on the fragment's progress data and redraws the
 * vital-charts container as one bar chart through LoggerReminder3.renderBarChart. It follows the
 * same clearing, two-reading threshold and hide-otherwise rules as the sleep observer, but without
 * a title or custom colouring.
 */
package app.vitals

import android.view.View
import app.charts.LoggerReminder3
import app.common.AppUtils
import com.d2d.mobile.model.staircaseData.StaircaseDataResponse
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry

internal class VitalChartsObserver(
    private val fragment: HealthProgressDetailFragment
) : (List<StaircaseDataResponse.InputData>?) -> Unit {

    override fun invoke(staircaseData: List<StaircaseDataResponse.InputData>?) {
        if (staircaseData == null) return

        val fragment = fragment
        val data = fragment.progressData
        data?.staircase = staircaseData as ArrayList<StaircaseDataResponse.InputData>

        if (staircaseData.size > 1) {
            fragment.getBinding22().llVitalCharts.visibility = View.VISIBLE

            if (fragment.getBinding22().llVitalCharts.childCount != 0) {
                fragment.getBinding22().llVitalCharts.removeAllViews()
            }

            val barChart = BarChart(fragment.requireActivity())
            LoggerReminder3.styleChart(barChart)
            // Readings without a staircase value become null elements here, not skipped ones, so
            // the list passed to renderBarChart stays index-aligned with the labels.
            val progressArray = data?.staircase?.mapIndexed { i, it ->
                if (it.staircase != null) {
                    BarEntry(i.toFloat(), it.staircase.toFloat())
                } else {
                    null
                }
            }
            // The !! requires every reading to carry createdAt. A missing one throws a
            // NullPointerException here.
            val labels = data?.staircase?.mapIndexed { _, it -> AppUtils.formatMonthDayShort(it.createdAt!!.toLong()) }
            if (progressArray != null) {
                LoggerReminder3.renderBarChart(
                    fragment.requireActivity(),
                    progressArray,
                    barChart,
                    labels
                )
            } else {
                // This branch is reached only when progressData is null. It renders an empty,
                // unlabelled chart.
                LoggerReminder3.renderBarChart(fragment.requireActivity(), arrayListOf(), barChart, null)
            }

            fragment.getBinding22().llVitalCharts.addView(barChart)
        } else {
            fragment.getBinding22().llVitalCharts.visibility = View.GONE
        }
    }
}
