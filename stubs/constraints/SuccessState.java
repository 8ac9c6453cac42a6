/* Stand-in for WorkManager's Operation.State.SUCCESS (androidx.work, not served): the operation finished. */
package constraints;

import app.core.PlaceholderHolder;

public final class SuccessState extends PlaceholderHolder {
    @Override
    public String toString() {
        return "SUCCESS";
    }
}
