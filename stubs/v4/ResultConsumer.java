/* Stand-in for AndroidX's androidx.core.util.Consumer under the shrunk name v4.ResultConsumer the merged
 * camera code (app/camera5) uses: takes one value. */
package v4;

public interface ResultConsumer {
    void accept(Object value);
}
