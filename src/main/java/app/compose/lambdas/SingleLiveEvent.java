package app.compose.lambdas;

import androidx.databinding.LiveDataObservers;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.logging.Logger2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/*
Live data for one-off events: setValue() marks a pending value for the wrapped observer.

Note that only one observer is going to be notified of changes.
*/
public final class SingleLiveEvent extends MutableLiveData {


    /**
     * Set on every setValue. The wrapping observer created in observe is handed this event.
     */
    public final AtomicBoolean valueSet = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // A second observer can still register, but only a warning is logged, because each value
        // is meant to reach one observer.
        if (hasActiveObservers()) {
            Logger2.logWarning("SingleLiveEventMultiple observers registered but only one will be notified of changes.",
                    false);
        }
        // The caller's observer is wrapped in LiveDataObservers before registration, so delivery goes through
        // the wrapper.
        super.observe(owner, new LiveDataObservers(this, 1, observer));
    }

    @Override
    public final void setValue(Object obj) {
        valueSet.set(true);
        super.setValue(obj);
    }

}
