/* Stand-in for WorkManager's Operation.State.FAILURE (androidx.work, not served): the operation failed, with its cause. */
package constraints;

import app.core.PlaceholderHolder;

public final class FailureState extends PlaceholderHolder {
    public final Throwable cause;

    public FailureState(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "FAILURE (" + cause.getMessage() + ")";
    }
}
