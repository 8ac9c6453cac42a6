/*
 * Suspends a coroutine until a Lifecycle reaches STARTED by registering a one-shot observer that
 * resumes the continuation in onStart and is removed afterwards.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspend the current coroutine until the [Lifecycle] is at least in the [Lifecycle.State.STARTED] state.
 */
internal suspend fun Lifecycle.awaitStarted() {
    if (!currentState.isAtLeast(Lifecycle.State.STARTED)) {
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val o = object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) = cont.resume(Unit)
                }.also { observer = it }
                addObserver(o)
            }
        } finally {
            // Runs on both resume and cancellation, so the observer never stays registered after
            // the call returns.
            observer?.let { removeObserver(it) }
        }
    }
}
