/*
 * Stand-in for Glide's RequestCoordinator.RequestState under the name coordinator.RequestCoordinator
 * tracks its requests by: SUCCESS and FAILED are complete.
 */
package coordinator;

public enum RequestState {
    RUNNING(false),
    PAUSED(false),
    CLEARED(false),
    SUCCESS(true),
    FAILED(true);

    private final boolean isComplete;

    RequestState(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public boolean isComplete() {
        return isComplete;
    }
}
