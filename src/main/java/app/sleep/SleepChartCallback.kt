/*
 * Builds the sleep chart from a list of daily sleep records. The list is stored on the fragment's
 * view model, and when it holds more than one record the chart container is cleared and refilled
 * with a centered text view and a new bar chart. Two bar series, in-bed hours and asleep hours per
 * day, are built from the stored list, with dates on the x axis. Chart setup errors are logged and
 * the chart is still added; with one record or none the container is hidden.
 */
package app.sleep

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.AppUtils
import app.editor.PracticeConverter
import app.logging.Logger2
import com.d2d.mobile.model.sleep.SleepDataResponse1
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.mdstelehealth.provider.R
import hf.a_2
import hf.b_2
import kotlin.math.roundToInt

class SleepChartCallback(
    private val fragment: SleepProgressFragment) : Function1<Any?, Unit>  {
    override fun invoke(it: Any?) {
        (it as List<*>?)?.let {
            Logger2.log("SIZE CHART:" + it.size, false)
            // Entries are read back from the view model below, so when the view model is null this
            // assignment is skipped and no bars are built.
            fragment.viewModel?.sleepDataList = it as ArrayList<SleepDataResponse1.InputData>

            // A single record is not charted; the container is hidden instead.
            if (it.size >1){
                fragment.binding.llVitalCharts.visibility = View.VISIBLE

                // Old views are removed so that repeated callbacks do not stack charts.
                if(fragment.binding.llVitalCharts.childCount!=0){
                    fragment.binding.llVitalCharts.removeAllViews()
                }

                // legend_above gets a color, centering and full width, but no text here.
                val legend_above: TextView? = TextView(fragment.context)
                legend_above?.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.color_black))
                legend_above?.gravity =Gravity.CENTER
                val paramsTxt = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                legend_above?.layoutParams = paramsTxt

                fragment.binding.llVitalCharts.addView(legend_above)


                var sleepChart = BarChart(fragment.requireActivity())

                Logger2.setupBarChart(sleepChart)
                val barEntries: ArrayList<BarEntry> = ArrayList()
                val barEntries2: ArrayList<BarEntry> = ArrayList()

                if(fragment.viewModel?.sleepDataList!=null){
                    for (j in ((fragment.viewModel!!.sleepDataList) as ArrayList<SleepDataResponse1.InputData>)){
                        // Each record yields one entry in both series at the same x index, with a
                        // zero bar when minutes are missing, so the two series stay aligned by
                        // day.
                        var barEntry : BarEntry = BarEntry(barEntries.size.toFloat(),0.toFloat())


                        if(j.total_inbed_minutes!=null) {
                            // Minutes become hours rounded to two decimals: 455 minutes is 7.5833
                            // hours, times 100 is 758.33, which rounds to 758, and dividing by 100
                            // gives 7.58.
                            barEntry = BarEntry(
                                barEntries.size.toFloat(),
                                ((((j.total_inbed_minutes!!.toFloat()/60)*100.0).roundToInt() / 100.0)).toFloat()
                            )}

                        var barEntry2 : BarEntry = BarEntry(barEntries2.size.toFloat(),0.toFloat())

                        if(j.total_sleep_minutes!=null) {
                            barEntry2 = BarEntry(
                                barEntries2.size.toFloat(),
                                ((((j.total_sleep_minutes!!.toFloat()/60)*100.0).roundToInt() / 100.0)).toFloat()
                            )}


                        barEntries.add(barEntry)
                        barEntries2.add(barEntry2)



                    }
                }
                var dates_list: ArrayList<String>? = null
                if((fragment.viewModel)!=null){
                    if((fragment.viewModel)!!.sleepDataList!=null){
                        // Each date becomes a short month-day label, or null when the record has
                        // no date; labels share the bar indices.
                        dates_list = (((fragment.viewModel)!!.sleepDataList as ArrayList<SleepDataResponse1.InputData>).map {
                            if(it.sleep_date!=null) AppUtils.formatMonthDayShort(it.sleep_date!!.toLong()) else null
                        } ) as ArrayList<String>?
                    }
                }
                var set = b_2(barEntries)
                var set2 = b_2(barEntries2)

                // Each list gets one color: in-bed for the first series, asleep for the second.
                val colroList = ArrayList<Int>(barEntries.size)
                val intList = ArrayList<Int>(barEntries.size)

                try {
                    // With no entries the chart is still added, but unconfigured.
                    if(barEntries.isNotEmpty()) {
                        colroList.add(
                            ContextCompat.getColor(
                                fragment.requireActivity(),
                                R.color.color_inbed
                            )
                        )
                        intList.add(
                            ContextCompat.getColor(
                                fragment.requireActivity(),
                                R.color.color_asleep
                            )
                        )
                        set.a = (colroList)
                        set2.a = (intList)

                        sleepChart.axisLeft.valueFormatter = PracticeConverter()

                        arrayListOf(set)
                        arrayListOf(set2)

                        sleepChart.data = (a_2(set, set2))

                        (sleepChart.data as a_2).j = 0.4f

                        set.j = false
                        set.n(PracticeConverter())

                        set2.j = false
                        set2.n(PracticeConverter())

                        sleepChart.xAxis.valueFormatter = a0.b_2(dates_list)

                        sleepChart.xAxis.H = 0.toFloat()

                        if (dates_list != null) {
                            // With more than six days only a six-day window is visible, and the
                            // rest is reached by dragging.
                            if (dates_list.size > 6) {
                                sleepChart.setVisibleXRangeMaximum(6f)
                            } else {
                                sleepChart.xAxis.i(dates_list.size)
                                sleepChart.t(dates_list.size)
                            }
                        }


                        sleepChart.setDragEnabled(true)

                        (sleepChart.data as a_2)?.j = 0.35f
                        sleepChart.u()
                        sleepChart.setDragEnabled(true)
                    }
                }catch (ex: Exception){
                    // Any setup failure is logged to both loggers, and the chart is still added
                    // below.
                    b0.l_2.A("setBarDataSleep error: ", ex, false)
                    AppUtils.logException(ex)
                }
                // Added after the text view, so the chart sits below it in the container.
                fragment.binding.llVitalCharts.addView(sleepChart)



            }else{
                // Earlier children are not removed here, only hidden along with the container.
                fragment.binding.llVitalCharts.visibility = View.GONE
            }
        }
    }
}
