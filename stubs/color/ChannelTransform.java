/* Stand-in for a color space's transfer function (androidx.compose.ui.graphics.colorspace DoubleFunction) as
 * app.dispatch.TaskDispatcher implements it. */
package color;

public interface ChannelTransform {
    double transfer(double value);
}
