/*
 * Coordinates a primary request and a thumbnail request as one Request, and reports to an optional
 * parent coordinator. requestState tracks the primary and nextState tracks the thumbnail. Every
 * method except isEquivalentTo reads and writes them while holding the lock passed in at
 * construction. Children use the can methods to ask whether they may set an image or notify, and
 * report outcomes through onRequestSuccess and onRequestFailed. Both child fields must be assigned
 * before begin, clear, pause or isAnyResourceSet run, since those call into them without null
 * checks.
 */
package coordinator;

public final class RequestCoordinator implements RequestCoordinatorParent, Request {
    /**
     * Volatile, so a reference written outside the lock is seen by other threads.
     */
    public volatile Request primaryRequest;
    public volatile Request thumbnailRequest;
    public boolean isRestarting;
    public final RequestCoordinatorParent parentCoordinator;
    public RequestState requestState;
    public RequestState nextState;
    /**
     * A shared monitor: a parent and child that receive the same object serialise with each other.
     */
    public final Object lock;

    public RequestCoordinator(Object lock, RequestCoordinatorParent parentCoordinator) {
        // Starts cleared, with the thumbnail state mirroring the primary one.
        this.requestState = RequestState.CLEARED;
        this.nextState = this.requestState;
        this.lock = lock;
        this.parentCoordinator = parentCoordinator;
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (this.lock) {
            if (!this.thumbnailRequest.isAnyResourceSet()) {
                if (!this.primaryRequest.isAnyResourceSet()) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        synchronized (this.lock) {
            RequestCoordinatorParent parent = this.parentCoordinator;
            boolean parentAllows = parent == null || parent.canNotifyCleared(this);
            // Only the primary may report a clear, and only when neither child has a resource set.
            return parentAllows && request.equals(this.primaryRequest) && !this.isAnyResourceSet();
        }
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (this.lock) {
            RequestCoordinatorParent parent = this.parentCoordinator;
            boolean parentAllows = parent == null || parent.canNotifyStatusChanged(this);
            // Status changes come only from the primary and are suppressed while it is paused.
            return parentAllows && request.equals(this.primaryRequest) && this.requestState != RequestState.PAUSED;
        }
    }

    @Override
    public final void clear() {
        synchronized (this.lock) {
            this.isRestarting = false;
            this.nextState = this.requestState = RequestState.CLEARED;
            this.thumbnailRequest.clear();
            this.primaryRequest.clear();
            return;
        }
    }

    @Override
    public final boolean canSetImage(Request request) {
        synchronized (this.lock) {
            RequestCoordinatorParent parent = this.parentCoordinator;
            boolean parentAllows = parent == null || parent.canSetImage(this);
            // By operator precedence this reads !parentAllows || (not primary && primary
            // succeeded). So the thumbnail may set its image until the primary succeeds, after
            // which only the primary may.
            if (!parentAllows || !request.equals(this.primaryRequest) && this.requestState == RequestState.SUCCESS) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (this.lock) {
            return this.requestState == RequestState.CLEARED;
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.lock) {
            // A thumbnail success only updates nextState. A primary success marks the whole
            // coordinator successful, tells the parent, and clears the thumbnail unless nextState
            // already reports complete.
            if (!request.equals(this.thumbnailRequest)) {
                this.requestState = RequestState.SUCCESS;
                RequestCoordinatorParent parent = this.parentCoordinator;
                if (parent != null) {
                    parent.onRequestSuccess(this);
                }
                if (!this.nextState.isComplete()) {
                    this.thumbnailRequest.clear();
                }
                return;
            }
            this.nextState = RequestState.SUCCESS;
            return;
        }
    }

    @Override
    public final void begin() {
        synchronized (this.lock) {
            this.isRestarting = true;
            try {
                // The thumbnail starts first, unless the primary already succeeded or the
                // thumbnail is already running.
                if (this.requestState != RequestState.SUCCESS && this.nextState != RequestState.RUNNING) {
                    this.nextState = RequestState.RUNNING;
                    this.thumbnailRequest.begin();
                }
                // isRestarting is true throughout this block, so this check only avoids restarting
                // a primary that is already running. The finally resets the flag even if a child
                // throws.
                if (this.isRestarting && this.requestState != RequestState.RUNNING) {
                    this.requestState = RequestState.RUNNING;
                    this.primaryRequest.begin();
                }
                return;
            }
            finally {
                this.isRestarting = false;
            }
        }
    }

    @Override
    public final RequestCoordinatorParent getRoot() {
        synchronized (this.lock) {
            RequestCoordinatorParent parent = this.parentCoordinator;
            // Walks up the parent links to the topmost coordinator, or returns this one when there
            // is no parent.
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public final boolean isEquivalentTo(Request request) {
        // Runs without the lock; two coordinators match when their children are pairwise
        // equivalent or both null.
        boolean sameType = request instanceof RequestCoordinator;
        boolean equivalent = false;
        if (sameType) {
            RequestCoordinator other = (RequestCoordinator) request;
            if ((this.primaryRequest == null ? other.primaryRequest == null : this.primaryRequest.isEquivalentTo(other.primaryRequest))
                    && (this.thumbnailRequest == null ? other.thumbnailRequest == null : this.thumbnailRequest.isEquivalentTo(other.thumbnailRequest))) {
                equivalent = true;
            }
        }
        return equivalent;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.lock) {
            // A thumbnail failure is only recorded; the parent hears only about a failure of the
            // primary.
            if (!request.equals(this.primaryRequest)) {
                this.nextState = RequestState.FAILED;
                return;
            }
            this.requestState = RequestState.FAILED;
            RequestCoordinatorParent parent = this.parentCoordinator;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
            return;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (this.lock) {
            return this.requestState == RequestState.SUCCESS;
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (this.lock) {
            return this.requestState == RequestState.RUNNING;
        }
    }

    @Override
    public final void pause() {
        synchronized (this.lock) {
            // Each child is paused only when its state is not complete, so a completed child is
            // left alone.
            if (!this.nextState.isComplete()) {
                this.nextState = RequestState.PAUSED;
                this.thumbnailRequest.pause();
            }
            if (!this.requestState.isComplete()) {
                this.requestState = RequestState.PAUSED;
                this.primaryRequest.pause();
            }
            return;
        }
    }
}
