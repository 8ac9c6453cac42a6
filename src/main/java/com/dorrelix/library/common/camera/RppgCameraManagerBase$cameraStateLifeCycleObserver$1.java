/*
 * Lifecycle observer with three no-argument callbacks that the androidx lifecycle machinery finds
 * through their OnLifecycleEvent annotations and invokes on the owner's destroy, pause and stop
 * events.
 */
package com.dorrelix.library.common.camera;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import camerastate.AppState;

// Every callback here throws a NullPointerException.
public final class RppgCameraManagerBase$cameraStateLifeCycleObserver$1 implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        AppState initialState = AppState.INITIALIZED;
        throw null;
    }

    /**
     * In a normal teardown, pause is dispatched before stop, so onPause runs ahead of onStop and
     * onDestroy.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        throw null;
    }
}
