/*
 * Computes a value on first request and caches it, taking a lock on first access so that once a
 * value is stored the initializer is never called again, even when threads race. The constructor
 * registers an observer on the owner's lifecycle that receives this instance. getValue,
 * isInitialized and toString all read the shared volatile value field, where UNINITIALIZED_VALUE
 * marks that nothing has been computed yet.
 */
package app.coroutine.bridge;

import androidx.lifecycle.LifecycleOwner;

import com.d2d.mobile.extensions.lifecycleAwareLazy$1;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class LifecycleAwareLazy implements Lazy, Serializable {
    public final LifecycleOwner owner;
    public Function0 initializer;
    public volatile Object value;
    public final LifecycleAwareLazy lock;

    public LifecycleAwareLazy(LifecycleOwner lifecycleOwner, Function0 initializer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.owner = lifecycleOwner;
        this.initializer = initializer;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        this.value = uninitialized;
        this.lock = this;
        lifecycleOwner.getLifecycle().addObserver(new lifecycleAwareLazy$1(this));
    }

    @Override
    public final Object getValue() {
        Object result = this.value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (result != uninitialized) {
            return result;
        }
        synchronized (this.lock) {
            result = this.value;
            // Checked again under the lock because another thread may have stored the value
            // between the unlocked read above and entering this block.
            if (result == uninitialized) {
                Function0 noArgFunction = this.initializer;
                // A null initializer only fails here, on the first getValue, with a
                // NullPointerException.
                Intrinsics.checkNotNull(noArgFunction);
                result = noArgFunction.invoke();
                this.value = result;
                // The initializer is dropped only after a successful store; if it throws, value
                // stays unset and the next call runs it again.
                this.initializer = null;
            }
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Reports the state without forcing initialization, so printing the object never runs the
        // initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
