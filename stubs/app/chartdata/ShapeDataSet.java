/* Stand-in for MPAndroidChart's scatter data set (IScatterDataSet; MPAndroidChart is not served by
 * any registry): the two values a shape renderer reads. holeColor 1122867 (ColorTemplate.COLOR_NONE)
 * means no hole. */
package app.chartdata;

public class ShapeDataSet {
    public float shapeSize = 15f;
    public int holeColor = 1122867;
}
