/*
 * Stand-in for Glide's RequestCoordinator contract (com.bumptech.glide.request.RequestCoordinator) under
 * the name coordinator.RequestCoordinator implements and asks its parent by: whether a child request may
 * set its image or report its status, and the children's success and failure.
 */
package coordinator;

public interface RequestCoordinatorParent {

    boolean canSetImage(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyCleared(Request request);

    boolean isAnyResourceSet();

    void onRequestSuccess(Request request);

    void onRequestFailed(Request request);

    RequestCoordinatorParent getRoot();
}
