/* Stand-in for the food-recognition SDK's task options (the SDK is not served): how long to wait before a task
 * runs. */
package options;

public class RunOptions {
    public final long delayMillis;

    public RunOptions(long delayMillis) {
        this.delayMillis = delayMillis;
    }
}
