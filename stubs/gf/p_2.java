/*
 * Stand-in for MPAndroidChart's XAxis (not served; stubs' com.github.mikephil.charting.components.XAxis)
 * under the shrunk name the chart's x-axis renderers (app.common.CustomXAxisRenderer) take it by.
 */
package gf;

import com.github.mikephil.charting.components.XAxis;

public class p_2 extends XAxis {
}
