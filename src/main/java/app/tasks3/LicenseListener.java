/*
 * Publishes status changes as LiveData for observers and also as a future that settles once a
 * success or failure state arrives.
 */
package app.tasks3;

import androidx.lifecycle.MutableLiveData;

import app.core.PlaceholderHolder;

import concurrent.ResultFuture;
import constraints.FailureState;
import constraints.StatusOperation;
import constraints.SuccessState;

public final class LicenseListener implements StatusOperation {
    public final MutableLiveData liveState = new MutableLiveData();
    public final ResultFuture failures = new ResultFuture();

    public LicenseListener() {
        setState(StatusOperation.INITIAL);
    }

    /**
     * Every state is posted, but only SuccessState completes the future normally and FailureState
     * completes it with its cause; any other state leaves the future pending.
     */
    public final void setState(PlaceholderHolder newState) {
        this.liveState.postValue(newState);
        boolean isSuccess = newState instanceof SuccessState;
        ResultFuture future = this.failures;
        if (isSuccess) {
            future.complete((SuccessState) newState);
        } else if (newState instanceof FailureState) {
            future.completeExceptionally(((FailureState) newState).cause);
        }
    }
}
