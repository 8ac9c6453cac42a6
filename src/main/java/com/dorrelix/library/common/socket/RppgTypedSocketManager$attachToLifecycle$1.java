/*
 * Lifecycle observer whose single callback the androidx lifecycle machinery invokes, through its
 * OnLifecycleEvent annotation, when the observed owner reaches its destroy event.
 */
package com.dorrelix.library.common.socket;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class RppgTypedSocketManager$attachToLifecycle$1 implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Always throws a NullPointerException.
        throw null;
    }
}
