/* Stand-in for Stripe's DefaultGooglePayRepository (com.stripe.android.googlepaylauncher; the Stripe SDK is not on the class path): a(repository, state, task) publishes whether Google Pay is ready from the finished isReadyToPay task. */
package com.stripe.android.googlepaylauncher;

import com.google.android.gms.tasks.Task;

public final class DefaultGooglePayRepository {
    public boolean ready;

    public static void a(DefaultGooglePayRepository repository, ht.t0_2 isReadyState, Task task) {
        boolean isReady = task.isSuccessful() && Boolean.TRUE.equals(task.getResult());
        repository.ready = isReady;
        isReadyState.setValue(isReady);
    }
}
