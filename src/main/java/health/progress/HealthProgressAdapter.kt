/*
 * Fills a RecyclerView with one row per DashboardDataModel in items, setting each row's header
 * texts, source icon and alert text, and adding a small chart picked by the item's title.
 * onBindViewHolder branches on that title and calls one create method, or createBulletLayout for
 * blood pressure. It adds the returned view to the row's llHealthChart container after clearing
 * whatever a recycled row still held. Each create method reads one list from the adapter's own
 * DashboardViewModel, turns it into chart entries and hands them to the applyLineData,
 * applyScatterData or applyBarData extensions, after styleChart has switched off axes, legend and
 * touch. Every chart and color lookup dereferences context with !!, and only onCreateViewHolder
 * assigns context, so none of these methods may run before the first view holder is created.
 */
package health.progress

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.format.DateUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.common.AppUtils
import app.common.GoalConstants
import app.util.IdConverter as ValueUtils
import app.core.DataSources
import app.databinding.ActivityCardBindingBase as HealthProgressListRowBinding
import app.logging.Logger2
import app.health2.DashboardViewModel
import app.screen.SharedHelpers

import com.github.mikephil.charting.data.ScatterDataSet as k_2

import com.d2d.mobile.customui.CircleLineView
import com.d2d.mobile.global.VitalDataUtils
import com.d2d.mobile.model.DashboardDataModel
import com.d2d.mobile.model.getBloodPressureData.DataItem
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.animation.Easing
import androidx.core.graphics.ColorUtils
import com.mdstelehealth.provider.R

import java.security.SecureRandom
import java.util.Collections

import androidx.core.content.ContextCompat

import com.github.mikephil.charting.components.Legend.LegendForm as g_2

import com.github.mikephil.charting.data.BarData as a_2
import com.github.mikephil.charting.data.BarDataSet as b_2
import com.github.mikephil.charting.data.LineData as l_2
import com.github.mikephil.charting.data.LineDataSet.Mode as m_2
import com.github.mikephil.charting.data.LineDataSet as n_2
import com.github.mikephil.charting.data.ScatterData as p_2

import com.github.mikephil.charting.utils.Utils as i_2

import androidx.navigation.compose.VitalLabelsAndHelpers

/**
 * patientId is used once, in init, to ask the view model for data; the chart builders later read
 * that view model's lists when rows are bound.
 */
class HealthProgressAdapter(val patientId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each adapter instance builds its own DashboardViewModel rather than receiving one, so its
     * lists hold only what loadPatientData requested for this adapter's patientId.
     */
    val viewModel: DashboardViewModel = DashboardViewModel()

    /**
     * -1 means no row is selected; onBindViewHolder then leaves each row's background untouched,
     * and any other value paints the matching row grey and every other row with the home color.
     */
    var selectedPosition: Int = -1
    /**
     * Null until onCreateViewHolder copies the parent's context; every chart builder and bind step
     * dereferences it with !!, so calling them earlier throws a NullPointerException.
     */
    var context: Context? = null

    /**
     * Must be assigned before rows are bound: getItemCount reports 0 for null or empty, while
     * onBindViewHolder indexes it with !!.
     */
    var items: List<DashboardDataModel>? = null

    init {
        // Runs once per adapter, before any row is bound; the charts later read whatever lists
        // this call has filled by then.
        viewModel.loadPatientData(patientId)
    }

    /**
     * Puts this list of points on the given line chart as a single data set. It does nothing for
     * an empty list, so callers pass an empty list on purpose when they want a blank chart. The
     * color argument picks one of two coloring paths, and enableAnimation picks whether lColor or
     * a gradient built from the per-point colors is attached to the set.
     */
    fun ArrayList<Entry?>.applyLineData(
        chart: LineChart,
        color: Int = R.color.weight_chart_color,
        enableAnimation: Boolean = false,
        isGradientDrawable: Boolean = false,
        lineWidth: Float = 1f,
        lColor: List<Int?>? = ArrayList(),
        mode: m_2 = m_2.LINEAR,
    ) {
        // The data set is built before the emptiness check but only reaches the chart inside the
        // non-empty branch.
        val set1 = n_2(this)
        val listColor: ArrayList<Int> = ArrayList(this.size)

        // An empty receiver skips everything below, so the chart gets no data and shows the empty
        // no-data text that styleChart set.
        if (this.isNotEmpty()) {
            // Only the default color gets per-point alpha; any other color resource fills
            // listColor with the same solid color once per entry, so listColor always has exactly
            // one color per point.
            if (color == R.color.weight_chart_color) {
                for (entry in this) {
                    val colorInt = ContextCompat.getColor(context!!, color)
                    // same color with a random alpha between 60 and 255
                    listColor.add(ColorUtils.setAlphaComponent(colorInt, SecureRandom().nextInt(196) + 60))
                }
            } else {
                // Non-default colors: for three points the list holds the same resolved color
                // three times.
                for (entry in this) {
                    listColor.add(ContextCompat.getColor(context!!, color))
                }
            }

            set1.C = mode
            set1.a = listColor
            set1.j = false
            set1.B = false
            set1.J = enableAnimation
            set1.K = isGradientDrawable

            set1.z = 1

            // The width is clamped to the range 0 to 10 before i_2.c converts it, so 12f is passed
            // as 10f and -1f as 0f; the builders here pass 1f, 1.5f or 3f.
            set1.A = i_2.c(lineWidth.coerceAtMost(10f).coerceAtLeast(0f))
            set1.G = i_2.c(2f)

            set1.E = -1
            set1.F = i_2.c(4f)
            // With enableAnimation the caller's lColor list goes on the set; otherwise B is forced
            // true and listColor becomes a bottom-to-top GradientDrawable, so the weight, stress
            // and respiration charts, which leave enableAnimation false, take that second path.
            if (enableAnimation) {
                set1.D = lColor
            } else {
                set1.B = true
                set1.y = GradientDrawable(
                    GradientDrawable.Orientation.BOTTOM_TOP,
                    listColor.toIntArray()
                )
            }

            // The chart holds only this one set; calling again on the same chart replaces its data
            // rather than adding a set.
            val data = l_2(arrayListOf(set1))
            chart.setData(data)
        }
    }

    /**
     * Plots a list of readings as a scatter chart whose x value is the list index and whose y
     * value is the reading. Every element must be non-null, because the !! dereferences throw on a
     * null. isCgm picks between one fixed CGM color and a color per reading.
     */
    fun ArrayList<Float?>.applyScatterData(
        chart: ScatterChart,
        isCgm: Boolean,
    ) {
        val valueFunction: ArrayList<Entry> = ArrayList()
        val colorList1: ArrayList<Int?> = ArrayList()

        if (this.isNotEmpty()) {
            // A list [90, 110, 130] becomes the points (0, 90), (1, 110) and (2, 130).
            for (i in this.indices) {
                valueFunction.add(
                    Entry(
                        i.toFloat(), this[i]!!.toFloat()
                    )
                )
                // For non-CGM data each reading's color is found by passing the value through
                // VitalLabelsAndHelpers.h and then ContextCompat.getColor, so colorList1 ends up
                // the same length as the points.
                if (isCgm.not()) {
                    val color = VitalLabelsAndHelpers.h(this[i]!!.toFloat())
                    colorList1.add(ContextCompat.getColor(context!!, color))
                }
            }

            // CGM data fills nothing in the loop, and this block leaves colorList1 holding exactly
            // one color, R.color.color_cgm, for the whole set.
            if (isCgm) {
                colorList1.clear()
                colorList1.add(
                    ContextCompat.getColor(
                        context!!, R.color.color_cgm
                    )
                )
            }

            if (this.isNotEmpty()) {
                // The left axis gets the smallest reading minus 20 through h and the largest plus
                // 20 through g; readings 80 and 150 give 60 and 170, so points never sit on the
                // edge.
                chart.axisLeft.h(Collections.min(this as ArrayList<Float>)!!.toFloat() - 20f)
                chart.axisLeft.g(
                    Collections.max(this as ArrayList<Float>)!!.toFloat() + 20f
                )
            } else {
                // The fixed 40 and 120 pair is reached only for an empty list, and an empty list
                // already fails the outer check.
                chart.axisLeft.h(40f)
                chart.axisLeft.g(120f)
            }

            // The set is built from the Entry list made above, not from the raw floats in the
            // receiver.
            val set1 = k_2(valueFunction)
            set1.a = colorList1

            set1.o(ScatterChart.ScatterShape.CIRCLE)
            set1.x = 15f

            set1.j = false
            val data = p_2(arrayListOf(set1))

            chart.setData(data)
        }
    }

    /**
     * Puts this list of bar entries on the chart as one data set, coloring each bar by a threshold
     * on its value. Every element must be non-null: a null entry throws at entry!!.
     */
    fun ArrayList<BarEntry?>.applyBarData(
        chart: BarChart
    ) {
        if (this.isNotEmpty()) {
            val set1 = b_2(this)
            val colorList1: ArrayList<Int?> = ArrayList(this.size)

            // Thresholds: 700 and above gives green, 350 up to 700 gives yellow, below 350 gives
            // light red. A value of 500 is yellow, 700 is green and 349.9 is light red.
            for (entry in this) {
                val value = entry!!.a.toDouble()
                if (value >= 700) {
                    colorList1.add(ContextCompat.getColor(context!!, R.color.color_green))
                } else if (value >= 350) {
                    colorList1.add(ContextCompat.getColor(context!!, R.color.circle_yellow_color))
                } else {
                    colorList1.add(ContextCompat.getColor(context!!, R.color.circle_red_color_light))
                }
            }
            // colorList1 is filled in the same order as the entries, one color per bar.
            set1.a = colorList1
            set1.j = false

            val data1 = a_2(arrayListOf(set1))
            chart.setData(data1)

            // The data just set is read back from the chart so its j field can be set to 0.8f
            // after it is attached.
            val data = chart.getData() as a_2
            data.j = 0.8f
        }

    }

    companion object {
        @JvmStatic
        fun BarLineChartBase<*, *, *>.styleChart() {
            description.a = false
            legend.a = false
            legend.k = g_2.NONE
            xAxis.a = false

            axisLeft.a = false
            axisRight.a = false

            setTouchEnabled(false)
            setHighlightPerTapEnabled(false)
            setDrawGridBackground(false)
            setDrawBorders(false)
            setPinchZoom(false)
            setDragEnabled(false)
            setDoubleTapToZoomEnabled(false)

            axisLeft.r = false
            axisLeft.s = false
            axisLeft.t = false
            axisLeft.H = false
            axisLeft.G = false

            xAxis.u = true
            xAxis.r = false
            xAxis.t = false
            xAxis.s = false

            setNoDataText("")
            animateXY(400, 400, Easing.EaseInCubic, Easing.EaseInCubic)
        }

    }

    /**
     * Abdominal circumference chart drawn with a 3f line and the color_body_abd color, also passed
     * as the single-entry lColor list.
     */
    fun createAbdominalChart(): LineChart {
        val colorList: ArrayList<Int?> = ArrayList()
        colorList.add(ContextCompat.getColor(context!!, R.color.color_body_abd))
        val chart = LineChart(context)
        chart.styleChart()

        // asReversed gives a reversed view, so the last element of bodyA is drawn at x = 0. A
        // reading whose abdominal_circumference_cms is null yields a null entry instead of being
        // dropped, so x positions keep matching list positions.
        val chartData = viewModel.bodyA.asReversed().mapIndexed { index, item ->
            item.abdominal_circumference_cms?.let { Entry(index.toFloat(), it.toFloat()) }
        }
        val arrayList = chartData as ArrayList<Entry?>
        // Only two or more readings produce a line; with one reading an empty list is applied and
        // the chart stays blank.
        if (arrayList.isNotEmpty() && arrayList.size > 1)
            arrayList.applyLineData(
                chart,
                R.color.color_body_abd,
                enableAnimation = true,
                isGradientDrawable = true,
                lineWidth = 3f,
                colorList
            )
        else ArrayList<Entry?>().applyLineData(chart)

        return chart
    }

    /**
     * Body-fat chart; it follows the same steps as the abdominal chart but reads bodyFat and uses
     * the color_body_fat color.
     */
    fun createBodyFatChart(): LineChart {
        val colorList: ArrayList<Int?> = ArrayList()
        colorList.add(ContextCompat.getColor(context!!, R.color.color_body_fat))
        val chart = LineChart(context)
        chart.styleChart()

        val chartData = viewModel.bodyFat.asReversed().mapIndexed { index, item ->
            item.body_fat?.let { Entry(index.toFloat(), it.toFloat()) }
        }
        val arrayList = chartData as ArrayList<Entry?>
        if (arrayList.isNotEmpty() && arrayList.size > 1)
            arrayList.applyLineData(
                chart,
                R.color.color_body_fat,
                enableAnimation = true,
                isGradientDrawable = true,
                lineWidth = 3f,
                colorList
            )
        else ArrayList<Entry?>().applyLineData(chart)

        return chart
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both report 0 rows, so onBindViewHolder is never called
        // with a null items.
        return if (items.isNullOrEmpty()) 0 else items!!.size
    }

    /**
     * Heart-rate line with a per-point color list whose entries line up index by index with the
     * points.
     */
    fun createHeartRateChart(): LineChart {
        val chart = LineChart(context)
        chart.styleChart()

        val chartData = viewModel.pulse.asReversed().mapIndexed { index, item ->
            item.pulse?.let { Entry(index.toFloat(), it.toFloat()) }
        }
        // Pulse of 100 or more maps to red, 60 up to 100 to dark green, and anything below 60 to
        // yellow; 72 gives dark green, 110 red and 55 yellow. A null pulse gives a null color at
        // that index.
        val colorList1 = viewModel.pulse.asReversed().map { item ->
            item.pulse?.let {
                val value = it.toFloat()
                val color = when {
                    value >= 100f -> R.color.circle_red_color
                    value >= 60f && value < 100f -> R.color.circle_dark_green_color
                    else -> R.color.circle_yellow_color
                }
                ContextCompat.getColor(context!!, color)
            }
        } as ArrayList<Int?>
        val arrayList = chartData as ArrayList<Entry?>

        // R.color.color_grey_border differs from the default, so the color path inside
        // applyLineData fills one solid color per point, while colorList1 goes on the set through
        // lColor because enableAnimation is true.
        if (arrayList.isNotEmpty() && arrayList.size > 1)
            arrayList.applyLineData(
                chart,
                R.color.color_grey_border,
                enableAnimation = true,
                lineWidth = 1.5f,
                lColor = colorList1
            )
        else ArrayList<Entry?>().applyLineData(chart)
        return chart
    }

    /**
     * ECG scatter chart whose points each carry an icon drawable, scaled to 10 by 10 pixels, and a
     * color, both found from the reading's integer value. Each resultValue must be non-null,
     * because the loop dereferences every element with !!.
     */
    fun createEcgChart(): ScatterChart {
        val chart = ScatterChart(context)
        chart.styleChart()

        val heightList = viewModel.ecg.asReversed().mapIndexed { _, item -> item.resultValue?.toFloat() } as ArrayList<Float?>
        val valueFunction: ArrayList<Entry> = ArrayList()
        val colorList1: ArrayList<Int?> = ArrayList()

        if (heightList.isNotEmpty()) {
            for (i in heightList.indices) {
                // The drawable id returned by VitalLabelsAndHelpers.l must name a bitmap resource;
                // the cast on the next statement throws ClassCastException for any other drawable
                // type.
                val drawableInt = VitalLabelsAndHelpers.l(
                    heightList[i]!!.toInt()
                )
                val colorBitmap: BitmapDrawable = ContextCompat.getDrawable(
                    context!!,
                    drawableInt
                ) as BitmapDrawable
                // createScaledBitmap with filtering on makes a new 10 by 10 bitmap, so the icon
                // size does not depend on the resource's size.
                val bitmap =
                    Bitmap.createScaledBitmap(colorBitmap.bitmap, 10, 10, true)
                val drawable: Drawable = BitmapDrawable(context!!.resources, bitmap)
                valueFunction.add(
                    Entry(
                        drawable, i.toFloat(), heightList[i]!!.toFloat()
                    )
                )
                // The color list is filled in the same order as the entries, one color per point.
                val color = VitalLabelsAndHelpers.g(heightList[i]!!.toInt())
                colorList1.add(ContextCompat.getColor(context!!, color))
            }

            if (heightList.isNotEmpty()) {
                // The same padding as applyScatterData: readings 60 and 110 give 40 through h and
                // 130 through g.
                chart.axisLeft.h(Collections.min(heightList as ArrayList<Float>)!!.toFloat() - 20f)
                chart.axisLeft.g(
                    Collections.max(heightList as ArrayList<Float>)!!.toFloat() + 20f
                )
            } else {
                chart.axisLeft.h(40f)
                chart.axisLeft.g(120f)
            }
            // The whole build sits inside the non-empty check, so with no readings the chart is
            // returned without data and shows the empty no-data text.
            val set1 = k_2(valueFunction).apply {
                a = colorList1
                j = false
                k = true
            }
            chart.data = p_2(arrayListOf(set1))
        }
        return chart
    }

    /**
     * HbA1c line; unlike most line builders it checks only size > 1, which already excludes an
     * empty list.
     */
    fun createHba1cChart(): LineChart {
        val chart = LineChart(context)
        chart.styleChart()
        val colorList: ArrayList<Int?> = ArrayList()

        val chartData = viewModel.hba1cList.asReversed().mapIndexed { index, item ->
            item.hba1c?.let { Entry(index.toFloat(), it.toFloat()) }
        }

        val arrayList = chartData as ArrayList<Entry?>

        colorList.add(ContextCompat.getColor(context!!, R.color.bsugar_chart_color))
        // A single reading falls to the empty-list call and leaves the chart blank.
        if (arrayList.size > 1)
            arrayList.applyLineData(
                chart,
                R.color.bsugar_chart_color,
                enableAnimation = true,
                lineWidth = 1.5f,
                lColor = colorList
            )
        else ArrayList<Entry?>().applyLineData(chart)

        return chart
    }

    /**
     * Weight line using the default weight color, so every point gets the same color with its own
     * random alpha from applyLineData.
     */
    fun createWeightChart(): LineChart {
        val chart = LineChart(context)

        chart.styleChart()
        val chartData = viewModel.weight.asReversed().mapIndexed { index, item ->
            item.weight?.let { Entry(index.toFloat(), it.toFloat()) }
        }
        val arrayList = chartData as ArrayList<Entry?>

        if (arrayList.isNotEmpty() && arrayList.size > 1)
            arrayList.applyLineData(
                chart,
                lineWidth = 1.5f,
            )
        else
            ArrayList<Entry?>().applyLineData(chart)

        return chart
    }

    /**
     * Sleep bars by total_sleep_minutes. mapIndexedNotNull drops readings without minutes but
     * keeps their original index, so readings at positions 0 and 2 with a null between them become
     * bars at x 0 and 2 with a gap.
     */
    fun createSleepChart(): BarChart {
        val colorList1: ArrayList<Int?> = ArrayList()
        colorList1.add(R.color.bsugar_chart_color)

        val chart = BarChart(context)
        chart.styleChart()

        // Reversed first, so the last element of sleep is the bar at x = 0.
        val chartData = viewModel.sleep.asReversed().mapIndexedNotNull { index, item ->
            item.total_sleep_minutes?.let { BarEntry(index.toFloat(), it.toFloat()) }
        }
        val arrayList = chartData as ArrayList<BarEntry?>
        arrayList.applyBarData(chart)
        return chart
    }

    /**
     * Steps bars; mapIndexed keeps a null entry for a reading without steps, and applyBarData
     * throws on it at entry!!, which the steps branch of onBindViewHolder catches and logs.
     */
    fun createStepsChart(): BarChart {
        val colorList1: ArrayList<Int?> = ArrayList()
        colorList1.add(R.color.bsugar_chart_color)

        val chart = BarChart(context)
        chart.styleChart()

        val chartData = viewModel.steps.asReversed().mapIndexed { index, item ->
            item.steps?.let { BarEntry(index.toFloat(), it.toFloat()) }
        }
        val arrayList = chartData as ArrayList<BarEntry?>
        arrayList.applyBarData(chart)

        return chart
    }

    /**
     * Flights bars built the same way as steps, reading staircase; the flights branch of
     * onBindViewHolder also wraps the call in a try.
     */
    fun createStaircaseChart(): BarChart {
        val colorList1: ArrayList<Int?> = ArrayList()
        colorList1.add(R.color.bsugar_chart_color)
        val chart = BarChart(context)
        chart.styleChart()

        val chartData = viewModel.staircase.asReversed().mapIndexed { index, item ->
            item.staircase?.let { BarEntry(index.toFloat(), it.toFloat()) }
        }
        val arrayList = chartData as ArrayList<BarEntry?>
        arrayList.applyBarData(chart)
        return chart
    }

    /**
     * CGM readings as a scatter chart with one fixed color; every bsugar value must be non-null
     * for applyScatterData.
     */
    fun createGlucoseCgmChart(): ScatterChart {
        val chart = ScatterChart(context)
        chart.styleChart()

        val chartData = viewModel.cgmList.asReversed().mapIndexed { _, item ->
            item.bsugar
        }
        (chartData as ArrayList<Float?>).applyScatterData(chart, true)
        return chart
    }

    /**
     * Temperature scatter chart whose point colors come from each reading through
     * applyScatterData's non-CGM path.
     */
    fun createTemperatureChart(): ScatterChart {
        val chart = ScatterChart(context)
        chart.styleChart()

        val chartData = viewModel.temperature.asReversed().mapIndexed { _, item ->
            item.temperature
        }
        (chartData as ArrayList<Float?>).applyScatterData(chart, false)
        return chart
    }

    /**
     * BMI bars, colored by the same 700 and 350 thresholds as every bar chart, because
     * applyBarData applies them to any value.
     */
    fun createBmiChart(): BarChart {
        val colorList1: ArrayList<Int?> = ArrayList()
        colorList1.add(R.color.color_bmi)

        val chart = BarChart(context)
        chart.styleChart()

        val chartData = viewModel.bmi.asReversed().mapIndexed { index, item ->
            item.bmi?.let { BarEntry(index.toFloat(), it.toFloat()) }
        }
        val arrayList = chartData as ArrayList<BarEntry?>
        arrayList.applyBarData(chart)

        return chart
    }

    /**
     * Hip circumference line with the color_body_hips color, built the same way as the waist and
     * abdominal charts.
     */
    private fun createHipChart(): LineChart {
        val colorList: ArrayList<Int?> = ArrayList()
        colorList.add(ContextCompat.getColor(context!!, R.color.color_body_hips))
        val chart = LineChart(context)
        chart.styleChart()

        val chartData = viewModel.bodyH.asReversed().mapIndexed { index, item ->
            item.hips_circumference_cms?.let { Entry(index.toFloat(), it.toFloat()) }
        }
        val arrayList = chartData as ArrayList<Entry?>
        if (arrayList.isNotEmpty() && arrayList.size > 1)
            arrayList.applyLineData(
                chart,
                R.color.color_body_hips,
                enableAnimation = true,
                isGradientDrawable = true,
                lineWidth = 3f,
                colorList
            )
        else ArrayList<Entry?>().applyLineData(chart)

        return chart
    }

    /**
     * Stress index line using the default weight color, so each point gets a random alpha like the
     * weight chart.
     */
    fun createStressChart(): LineChart {
        val chart = LineChart(context)
        chart.styleChart()

        val chartData = viewModel.stress.asReversed().mapIndexed { index, item ->
            item.stressIndex?.let { Entry(index.toFloat(), it.toFloat()) }
        }

        val arrayList = chartData as ArrayList<Entry?>

        if (arrayList.isNotEmpty() && arrayList.size > 1)
            arrayList.applyLineData(
                chart,
                lineWidth = 1.5f,
            )
        else ArrayList<Entry?>().applyLineData(chart)

        return chart
    }

    /**
     * Waist circumference line; called only from the bm_waist branch.
     */
    private fun createWaistChart(): LineChart {
        val colorList: ArrayList<Int?> = ArrayList()
        colorList.add(ContextCompat.getColor(context!!, R.color.color_body_waist))
        val chart = LineChart(context)
        chart.styleChart()

        val chartData = viewModel.bodyW.asReversed().mapIndexed { index, item ->
            item.waist_circumference_cms?.let { Entry(index.toFloat(), it.toFloat()) }
        }
        val arrayList = chartData as ArrayList<Entry?>
        if (arrayList.isNotEmpty() && arrayList.size > 1)
            arrayList.applyLineData(
                chart,
                R.color.color_body_waist,
                enableAnimation = true,
                isGradientDrawable = true,
                lineWidth = 3f,
                colorList
            )
        else ArrayList<Entry?>().applyLineData(chart)
        return chart
    }

    private fun createFoodDiaryChart(): LineChart {
        val colorList: ArrayList<Int?> = ArrayList()
        colorList.add(ContextCompat.getColor(context!!, R.color.bsugar_chart_color))
        val chart = LineChart(context)
        chart.styleChart()

        val chartData = viewModel.foodDiary.asReversed().mapIndexed { index, item ->
            item.totalCalories?.let { Entry(index.toFloat(), it.toDouble().toFloat()) }
        }
        val arrayList = chartData as ArrayList<Entry?>
        if (arrayList.isNotEmpty() && arrayList.size > 1)
            arrayList.applyLineData(
                chart,
                R.color.bsugar_chart_color,
                enableAnimation = true,
                isGradientDrawable = true,
                lineWidth = 3f,
                colorList
            )
        else ArrayList<Entry?>().applyLineData(chart)
        return chart
    }

    /**
     * Blood sugar in mg/dL as a line; onBindViewHolder calls it only after getBloodSugarData
     * returned a non-empty value.
     */
    fun createBloodSugarChart(): LineChart {
        val colorList: ArrayList<Int?> = ArrayList()
        colorList.add(ContextCompat.getColor(context!!, R.color.bsugar_chart_color))

        val chart = LineChart(context)
        chart.styleChart()

        val chartData = viewModel.bloodSugar.asReversed().mapIndexed { index, item ->
            item.bloodSugarMgdl?.let { Entry(index.toFloat(), it.toFloat()) }
        }
        val arrayList = chartData as ArrayList<Entry?>
        if (arrayList.isNotEmpty() && arrayList.size > 1)
            arrayList.applyLineData(
                chart,
                R.color.bsugar_chart_color,
                enableAnimation = true,
                isGradientDrawable = true,
                lineWidth = 3f,
                colorList
            )
        else ArrayList<Entry?>().applyLineData(chart)

        return chart
    }

    /**
     * Builds a horizontal row of CircleLineView bullets, one per blood-pressure reading, instead
     * of a chart. Each bullet's color comes from that reading's bulletColor.
     */
    fun createBulletLayout(): LinearLayout {
        val resources = context?.resources
        // Landscape counts as allowed only when resources exist and R.bool.portrait_only is false;
        // that case gets the smaller sizes 10, 25 and 4, and the other case, a null context
        // included, gets 20, 55 and 10.
        val isLandscapeAllowed = resources != null && !resources.getBoolean(R.bool.portrait_only)
        val (circleSize, lineSize, margin) = if (isLandscapeAllowed) {
            Triple(10, 25, 4)
        } else {
            Triple(20, 55, 10)
        }

        val bulletLayout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bulletLayout.orientation = LinearLayout.HORIZONTAL
        // Gravity.END puts the bullets at the end edge of the row, which is the left edge in a
        // right-to-left layout.
        bulletLayout.gravity = Gravity.END

        // viewModel.bloodPressure must hold DataItem objects for this cast; it is walked in
        // reverse, so the last reading becomes the first bullet.
        for (datum in (viewModel.bloodPressure as ArrayList<DataItem>).asReversed()) {
            val bulletCircle = CircleLineView(context!!, null).apply {
                // A single params object is shared by every bullet, so each bullet gets the same
                // margins; changing it for one bullet changes all of them.
                params.setMargins(margin, margin, margin, margin)
                layoutParams = params
                setCircleSize(circleSize)
            }

            val lineParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The connecting line is lineSize pixels tall and 2 pixels wide; lineSize is set
                // from the Triple above.
                this.height = lineSize
                if (lineSize == 0) {
                    bulletCircle.lineLayout.visibility = View.GONE
                }
                width = 2
            }
            bulletCircle.lineView.layoutParams = lineParams

            // A null bulletColor leaves the view's default color; otherwise the trimmed string
            // goes through AppUtils.parseColorSafe.
            datum.bulletColor?.trim()?.toString()?.let {
                bulletCircle.setCircleLineColor(AppUtils.parseColorSafe(it))
            }

            bulletLayout.addView(bulletCircle)
        }
        return bulletLayout
    }

    /**
     * Respiration rate line using the default weight color, so each point gets a random alpha like
     * the weight chart.
     */
    fun createRespirationChart(): LineChart {
        val chart = LineChart(context)
        chart.styleChart()

        val chartData = viewModel.respiration.asReversed().mapIndexed { index, item ->
            item.respiration?.let { Entry(index.toFloat(), it.toFloat()) }
        }

        val arrayList = chartData as ArrayList<Entry?>

        if (arrayList.isNotEmpty() && arrayList.size > 1)
            arrayList.applyLineData(
                chart,
                lineWidth = 1.5f,
            )
        else ArrayList<Entry?>().applyLineData(chart)

        return chart
    }

    /**
     * SpO2 line drawn with the HORIZONTAL_BEZIER mode, so the line is curved rather than straight;
     * one or zero readings give a blank chart.
     */
    fun createSpO2Chart(): LineChart {
        val chart = LineChart(context)
        chart.styleChart()

        val chartData = viewModel.oxygen.asReversed().mapIndexed { index, item ->
            item.spO2?.let { Entry(index.toFloat(), it.toFloat()) }
        }

        val arrayList = chartData as ArrayList<Entry?>

        val colorList1: MutableList<Int?> = ArrayList()
        colorList1.add(ContextCompat.getColor(context!!, R.color.circle_dark_green_color))

        if (arrayList.size > 1)
            arrayList.applyLineData(
                chart,
                R.color.circle_dark_green_color,
                enableAnimation = true,
                isGradientDrawable = true,
                lineWidth = 1.5f,
                colorList1,
                mode = m_2.HORIZONTAL_BEZIER
            )
        else ArrayList<Entry?>().applyLineData(chart)

        return chart
    }

    /**
     * Also the only place context is assigned, so every later chart builder depends on at least
     * one view holder having been created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLayoutBinding = Logger2.inflate(
            parent, "parent", R.layout.health_progress_list_row, parent, false,
            "inflate(\n            Lay\u2026, parent, false\n        )"
        ) as HealthProgressListRowBinding
        // Set from each new parent; all rows then share the context of the most recently created
        // holder.
        context = parent.context
        return ProgressSectionViewHolder(itemLayoutBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sectionHolder = holder as ProgressSectionViewHolder
        // Safe to index here only because getItemCount returned a positive size, which needs a
        // non-null items.
        val item = items!![position]

        // Bind data to ViewModel
        sectionHolder.sectionAdapter.bindDashboardModel(item)
        // Assigning the binding's viewModel and then calling executePendingBindings applies the
        // binding expressions at once, before the manual view changes below.
        sectionHolder.binding.viewModel = sectionHolder.sectionAdapter
        sectionHolder.binding.executePendingBindings()
        try {
            // With no selection the background is not reset, so a recycled row keeps the color set
            // at its last bind.
            if (selectedPosition != -1) {
                if (position == selectedPosition) {
                    sectionHolder.binding.linear.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!, R.color.color_transparent_grey
                        )
                    )
                } else {
                    sectionHolder.binding.linear.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.color_back_home
                        )
                    )
                }
            }
        } catch (e: Exception) {
            Logger2.log("setSelectedBackground error: ", e.message, false)
        }

        val title = AppUtils.getLabel(context!!, item.title)
        sectionHolder.binding.tvActivityName.text = title

        // A positive time is shown relative to now at day resolution, so a time from the previous
        // day reads as a day-based phrase rather than hours. Zero or a negative time gives an
        // empty string, and a null last_updated gives null; both hide the label.
        val lastUpdatedText = item.last_updated?.toLong()?.let { time ->
            (if (time > 0) DateUtils.getRelativeTimeSpanString(
                time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS
            ) else "").toString()
        }
        val isEmpty = lastUpdatedText.isNullOrEmpty()

        sectionHolder.binding.tvActivityCreated.apply {
            if (isEmpty) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = lastUpdatedText
            }
        }

        // Recycled rows still hold the chart from their previous bind; without removing it each
        // bind would add another chart under the old one.
        if (sectionHolder.binding.llHealthChart.childCount != 0) sectionHolder.binding.llHealthChart.removeAllViews()

        // Source Icon
        if (item.selectedDataSource.equals(DataSources.sourceName(2), false)) {
            // equals with ignoreCase false is case sensitive, so only an exact match to
            // DataSources.sourceName(2) or sourceName(1) shows an app icon, and anything else
            // shows transparent.
            sectionHolder.binding.imgSource.setImageResource(R.drawable.fitbit_app_icon)
        } else if (item.selectedDataSource.equals(DataSources.sourceName(1), false)) {
            sectionHolder.binding.imgSource.setImageResource(R.drawable.google_fit_app_icon)
        } else {
            sectionHolder.binding.imgSource.setImageResource(android.R.color.transparent)
        }

        // Alert / Sync
        if (SharedHelpers.shared.alertOrders.contains(item.order)) {
            // The alert label is shown only when item.order is in
            // SharedHelpers.shared.alertOrders; the branches below set its text either way.
            sectionHolder.binding.tvActivityAlert.visibility = View.VISIBLE
        } else {
            sectionHolder.binding.tvActivityAlert.visibility = View.GONE
        }

        sectionHolder.binding.tvSync.visibility =
            if (item.title == "gluco_cgm") View.GONE else View.GONE

        // Arrow
        if (AppUtils.isRtlLayout(context!!).not()) {
            // The arrow is picked from AppUtils.isRtlLayout, so it points toward the end edge in
            // either layout direction.
            sectionHolder.binding.imgRightArrow.setImageResource(R.drawable.ic_arrow_right)
        } else {
            sectionHolder.binding.imgRightArrow.setImageResource(R.drawable.ic_left_arrow)
        }

        // item.title picks the text fill and the chart; a title not listed here gets only the
        // header set up above and an empty chart container.
        when (item.title) {

            "bm_waist" -> {
                // The three body-measurement branches differ only in the chart builder they call.
                sectionHolder.binding.activityTitle.text =
                    VitalDataUtils.getBodyMeasurementData(item)
                sectionHolder.binding.activityValue.text = VitalDataUtils.resolveUnit(item, null)
                sectionHolder.binding.tvActivityAlert.text = ""
                sectionHolder.binding.llHealthChart.addView(createWaistChart())
            }

            "bm_hips" -> {
                sectionHolder.binding.activityTitle.text =
                    VitalDataUtils.getBodyMeasurementData(item)
                sectionHolder.binding.activityValue.text = VitalDataUtils.resolveUnit(item, null)
                sectionHolder.binding.tvActivityAlert.text = ""
                sectionHolder.binding.llHealthChart.addView(createHipChart())
            }

            "bm_abdominal" -> {
                sectionHolder.binding.activityTitle.text =
                    VitalDataUtils.getBodyMeasurementData(item)
                sectionHolder.binding.activityValue.text = VitalDataUtils.resolveUnit(item, null)
                sectionHolder.binding.tvActivityAlert.text = ""
                sectionHolder.binding.llHealthChart.addView(createAbdominalChart())
            }

            "body_fat" -> {
                sectionHolder.binding.tvActivityAlert.text = ""
                sectionHolder.binding.llHealthChart.addView(createBodyFatChart())
            }

            "bmi" -> {
                sectionHolder.binding.tvActivityAlert.text = ""
                sectionHolder.binding.llHealthChart.addView(createBmiChart())
                // The unit text is replaced only for exactly kg/m^2, which is rendered as HTML
                // with a small superscript 2.
                if (!ValueUtils.isEmptyValue(item.unit) && item.unit == "kg/m^2") sectionHolder.binding.activityValue.text =
                    Html.fromHtml("kg/m<sup><small>2</small></sup>")
            }

            "steps" -> {
                try {
                    // A missing step count counts as 0. With a goal of 10000 and 6500 steps, value
                    // is 3500 and the alert reads 3500 followed by the steps_to_go label; at or
                    // above the goal value is 0 and the alert is empty.
                    val value1 = if (!ValueUtils.isEmptyValue(item.value1)) item.value1 else "0"
                    val value = if (ValueUtils.toIntValue(value1) < GoalConstants.stepsGoal)
                        GoalConstants.stepsGoal - ValueUtils.toIntValue(value1)
                    else 0
                    sectionHolder.binding.tvActivityAlert.text = if (value > 0) value.toString() + " " +
                            (if (ValueUtils.toIntValue(value1) >= GoalConstants.stepsGoal)
                                AppUtils.getLabel(context!!, "goal_achieved")
                            else AppUtils.getLabel(context!!, "steps_to_go")) else ""
                    sectionHolder.binding.llHealthChart.addView(createStepsChart())
                    sectionHolder.binding.activityValue.text = ""
                } catch (e: Exception) {
                    // Exceptions in this branch, including a null bar entry thrown from
                    // applyBarData, are logged and reported, and the row stays as far as it got.
                    Logger2.log(e.toString(), false)
                    AppUtils.logException(e)
                }
            }

            "weight" -> {
                // Progress under 100 is shown with the lbs_to_go label, so a progress of 12 shows
                // 12 then that label; 100 or more, zero or a negative value gives an empty alert.
                val progress = if (item.progress < 100) item.progress else 0
                sectionHolder.binding.tvActivityAlert.text = if (progress > 0) progress.toString() + " " +
                        (if (item.progress >= 100) AppUtils.getLabel(context!!, "goal_achieved")
                        else AppUtils.getLabel(context!!, "lbs_to_go")) else ""
                sectionHolder.binding.llHealthChart.addView(createWeightChart())
                sectionHolder.binding.activityTitle.text =
                    VitalDataUtils.getWeightData(item)
                sectionHolder.binding.activityValue.text = VitalDataUtils.resolveUnit(item, null)
            }

            "ecg" -> {
                // A missing value becomes "0" before toIntValue, so VitalLabelsAndHelpers.k always
                // gets an integer.
                val value = if (!ValueUtils.isEmptyValue(item.value1)) item.value1 else "0"
                sectionHolder.binding.activityTitle.text =
                    VitalLabelsAndHelpers.k(ValueUtils.toIntValue(value), context!!)
                sectionHolder.binding.tvActivityAlert.text = ""
                sectionHolder.binding.llHealthChart.addView(createEcgChart())
            }

            "sleep" -> {
                try {
                    val value1 = if (!ValueUtils.isEmptyValue(item.value1)) item.value1 else "0"
                    // value1 is taken as minutes: 450 gives 7 hours and 30 minutes.
                    val hours = ValueUtils.toIntValue(value1) / 60
                    val hoursLabel = AppUtils.getLabel(context!!, "hours")
                    val minutes = ValueUtils.toIntValue(value1) % 60

                    sectionHolder.binding.activityTitle.text = hours.toString() + " " +
                            hoursLabel + " " + minutes.toString() +
                            " " + AppUtils.getLabel(context!!, "minutes")

                    sectionHolder.binding.activityValue.text = ""
                    // The alert shows progress followed by "% " and the text from
                    // VitalLabelsAndHelpers.s only when progress is between 1 and 99.
                    val progress = if (item.progress < 100) item.progress else 0
                    sectionHolder.binding.tvActivityAlert.text = if (progress > 0)
                        progress.toString() + "% " + VitalLabelsAndHelpers.s(item.progress, context!!)
                    else ""
                    sectionHolder.binding.llHealthChart.addView(createSleepChart())
                } catch (e: Exception) {
                    Logger2.log(e.toString(), false)
                    AppUtils.logException(e)
                }
            }

            "gluco_cgm" -> {
                // value1 must parse as a float; a missing value becomes "0", but a non-numeric
                // string throws from toFloat, and this branch has no try.
                val value = if (!ValueUtils.isEmptyValue(item.value1)) item.value1 else "0"
                sectionHolder.binding.tvActivityAlert.text = VitalLabelsAndHelpers.f(
                    context!!, value.toFloat()
                )
                sectionHolder.binding.llHealthChart.addView(createGlucoseCgmChart())
            }

            "heartrate" -> {
                // The same float parsing as gluco_cgm; the alert text comes from
                // VitalLabelsAndHelpers.p.
                val value = if (!ValueUtils.isEmptyValue(item.value1)) item.value1 else "0"
                sectionHolder.binding.tvActivityAlert.text = VitalLabelsAndHelpers.p(
                    context!!, value.toFloat()
                )
                sectionHolder.binding.llHealthChart.addView(createHeartRateChart())
            }

            "stress" -> {
                // value1 is lowercased and used as a label key, then a newline, the hrv_sdnn
                // label, a colon, value2 and the ms label; value1 "LOW" and value2 "45" give the
                // label for "low" over a line ending in ":45" and the ms label.
                sectionHolder.binding.activityTitle.text = if (ValueUtils.isEmptyValue(item.value1)
                        .not()
                ) "${
                    AppUtils.getLabel(
                        context!!, item.value1.lowercase()
                    )
                }\n${AppUtils.getLabel(context!!, "hrv_sdnn")}:${item.value2}${
                    AppUtils.getLabel(context!!, "ms")
                }"
                else AppUtils.getLabel(context!!, "none")

                sectionHolder.binding.llHealthChart.addView(createStressChart())
                sectionHolder.binding.activityValue.text = ""
                sectionHolder.binding.tvActivityAlert.text = ""
            }

            "gluco" -> {
                // When getBloodSugarData gives null or an empty string, nothing in this branch
                // runs and no chart is added.
                val value = VitalDataUtils.getBloodSugarData(item)
                if (value != null && value.length > 0) {
                    sectionHolder.binding.tvActivityAlert.text = VitalLabelsAndHelpers.f(
                        context!!, value.toFloat()
                    )
                    sectionHolder.binding.llHealthChart.addView(createBloodSugarChart())
                    sectionHolder.binding.activityTitle.text = value
                    sectionHolder.binding.activityValue.text = VitalDataUtils.resolveUnit(item, null)
                }
            }

            "blood_pressure" -> {
                // Missing readings default to "0", so the title reads "0/0" when both are absent,
                // and 120 and 80 read "120/80".
                val value =
                    if (!ValueUtils.isEmptyValue(item.value1)) item.value1 else "0"
                val value1 = if (!ValueUtils.isEmptyValue(item.value2)) item.value2 else "0"
                sectionHolder.binding.tvActivityAlert.text = VitalLabelsAndHelpers.e(
                    ValueUtils.toIntValue(value), context!!, ValueUtils.toIntValue(value1)
                )
                sectionHolder.binding.activityTitle.text = (value + "/" + value1)
                // Blood pressure is the only title that gets a bullet layout instead of a chart.
                sectionHolder.binding.llHealthChart.addView(createBulletLayout())
            }

            "respiration_rate" -> {
                // Missing parts become empty strings, so the title is simply the two strings
                // joined, and empty when both are missing.
                val value1 = if (!ValueUtils.isEmptyValue(item.value1)) item.value1 else ""
                val value2 = if (!ValueUtils.isEmptyValue(item.value2)) item.value2 else ""
                sectionHolder.binding.activityTitle.text =
                    (value1 + value2)
                sectionHolder.binding.tvActivityAlert.text = ""
                sectionHolder.binding.llHealthChart.addView(createRespirationChart())
            }

            "pulse_ox" -> {
                // The same float parsing as gluco_cgm; the alert text comes from
                // VitalLabelsAndHelpers.r.
                val value = if (!ValueUtils.isEmptyValue(item.value1)) item.value1 else "0"
                sectionHolder.binding.tvActivityAlert.text = VitalLabelsAndHelpers.r(
                    context!!, value.toFloat()
                )
                sectionHolder.binding.llHealthChart.addView(createSpO2Chart())
            }

            "flights" -> {
                try {
                    val value1 = if (!ValueUtils.isEmptyValue(item.value1)) item.value1 else "0"
                    // The same goal arithmetic as steps: with a goal of 10 and 4 flights the alert
                    // reads 6 followed by the flight_to_go label.
                    val value = if (ValueUtils.toIntValue(value1) < GoalConstants.flightsGoal)
                        GoalConstants.flightsGoal - ValueUtils.toIntValue(value1)
                    else 0
                    sectionHolder.binding.tvActivityAlert.text = if (value > 0) value.toString() + " " +
                            (if (ValueUtils.toIntValue(value1) >= GoalConstants.flightsGoal)
                                AppUtils.getLabel(context!!, "goal_achieved")
                            else AppUtils.getLabel(context!!, "flight_to_go")) else ""
                    sectionHolder.binding.llHealthChart.addView(createStaircaseChart())
                    sectionHolder.binding.activityValue.text = ""
                } catch (e: Exception) {
                    Logger2.log(e.toString(), false)
                    AppUtils.logException(e)
                }

            }

            "hba1c" -> {
                sectionHolder.binding.tvActivityAlert.text = ""
                sectionHolder.binding.llHealthChart.addView(createHba1cChart())
            }

            "food_diary" -> {
                sectionHolder.binding.tvActivityAlert.text = ""
                sectionHolder.binding.llHealthChart.addView(
                    createFoodDiaryChart()
                )
            }

            "temperature" -> {
                // Same shape as gluco: a null or empty temperature value leaves the row without
                // text changes or a chart.
                val value = VitalDataUtils.getTemperatureData(item)
                if (value != null && value.length > 0) {
                    sectionHolder.binding.tvActivityAlert.text = VitalLabelsAndHelpers.t(
                        context!!, value.toFloat()
                    )
                    sectionHolder.binding.llHealthChart.addView(createTemperatureChart())
                    sectionHolder.binding.activityTitle.text = value
                    sectionHolder.binding.activityValue.text = VitalDataUtils.resolveUnit(item, null)
                }
            }

            else -> {

            }
        }
    }
}
