/* Stand-in for WorkManager's Operation.State.IN_PROGRESS (androidx.work, not served): the operation has not finished. */
package constraints;

import app.core.PlaceholderHolder;

public final class InProgressState extends PlaceholderHolder {
    @Override
    public String toString() {
        return "IN_PROGRESS";
    }
}
