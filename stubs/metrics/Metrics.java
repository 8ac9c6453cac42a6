/* Stand-in for ML Kit text recognition internals (not served) under the shrunk name metrics.Metrics: the
 * offset (dx, dy) in pixels by which a page's position is moved. */
package metrics;

public class Metrics {
    public final int dx;
    public final int dy;

    public Metrics(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
