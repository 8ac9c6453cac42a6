/*
 * Lifecycle observer that forces a LifecycleAwareLazy to compute its value when the owner's
 * lifecycle reaches ON_CREATE, then detaches from that lifecycle.
 */
package com.d2d.mobile.extensions;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.coroutine.bridge.LifecycleAwareLazy;

public final class lifecycleAwareLazy$1 implements LifecycleObserver {
    public final LifecycleAwareLazy lazy;

    public lifecycleAwareLazy$1(LifecycleAwareLazy lazy) {
        this.lazy = lazy;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onStart() {
        LifecycleAwareLazy lazy = this.lazy;

        // initialize the value once the owner is created
        if (!lazy.isInitialized()) {
            lazy.getValue();
        }
        // Removal runs whether or not the value was already built, so the observer acts on one
        // event only.
        lazy.owner.getLifecycle().removeObserver(this);
    }
}
