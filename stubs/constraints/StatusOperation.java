/* Stand-in for WorkManager's Operation (androidx.work, not served) under the shrunk name app.tasks3.LicenseListener
 * implements: the states an enqueue operation goes through (in progress, then success or a failure with its cause). */
package constraints;

import app.core.PlaceholderHolder;

public interface StatusOperation {
    /** Operation.IN_PROGRESS: the state an operation starts in. */
    PlaceholderHolder INITIAL = new InProgressState();

    /** Operation.SUCCESS. */
    PlaceholderHolder SUCCESS = new SuccessState();

    void setState(PlaceholderHolder newState);
}
