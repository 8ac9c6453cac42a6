package app.ui.widgets

import android.widget.TextView
import androidx.fragment.app.c0_2
import charts.BaseMarkerView
import chartutils.ChartPoint
import com.mdstelehealth.provider.R.id as ViewIds

/**
 * Chart marker that shows a single text view, drawn centered horizontally above the marked point.
 */
class ContentTooltipView constructor(
    context: c0_2
) : BaseMarkerView(context) {

    val content: TextView = findViewById(ViewIds.tvContent) as TextView

    override fun getOffset(): ChartPoint {
        // The offset moves the marker left by half its width and up by its full height. A 200x80
        // marker is drawn at (-100, -80) from the point, so it sits centered above it.
        return ChartPoint(-(this.width / 2), -this.height)
    }
}
