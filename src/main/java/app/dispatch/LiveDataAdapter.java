/*
 * A MediatorLiveData that reports a fixed default value until it follows a single source, then
 * reads and republishes that source's values. observeOwner swaps the followed source, and the
 * public addSource is blocked so no other source can be mixed in.
 */
package app.dispatch;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LiveDataAdapter extends MediatorLiveData {
    public final Object defaultValue;
    /**
     * The one source currently followed, or null while the default value applies.
     */
    public LiveData source;

    public LiveDataAdapter(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override // androidx.lifecycle.LiveData
    public final Object getValue() {
        // Reads the source directly rather than the mediator's stored value, so the answer is
        // current even when no observer is active and nothing has been forwarded yet.
        LiveData currentSource = this.source;
        if (currentSource == null) {
            return this.defaultValue;
        }
        return currentSource.getValue();
    }

    // Detaches the previous source before following the new one.
    public final void observeOwner(MutableLiveData owner) {
        LiveData previous = this.source;
        if (previous != null) {
            // Removing the old source first keeps updates from an earlier owner from overwriting
            // the new owner's values.
            super.removeSource(previous);
        }
        this.source = owner;
        // Calls the superclass addSource because this class's override throws; each value from the
        // owner is republished through setValue, which LiveData requires on the main thread.
        super.addSource(owner, value -> setValue(value));
    }

    // Sources are only attached through observeOwner.
    @Override // androidx.lifecycle.MediatorLiveData
    public final void addSource(LiveData liveData, Observer observer) {
        throw new UnsupportedOperationException();
    }
}
