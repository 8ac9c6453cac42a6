/*
 * When asked to describe a job, stores the job in the shared atomic reference, so whoever holds
 * that reference can reach it. It returns the name plus a suffix picked by kind: -cancellation for
 * 0, -status for 1, and -Surface for 2 or any other value.
 */
package app.camera5;

import java.util.concurrent.atomic.AtomicReference;

import app.callback.FutureResolver;
import app.callback.TimeoutHolder;

public final class NamedCallback implements FutureResolver {
    public final int kind;
    public final AtomicReference completerRef;
    public final String name;

    @Override
    public final String describe(TimeoutHolder job) {
        switch (this.kind) {
            case 0:
                completerRef.set(job);
                return name + "-cancellation";
            case 1:
                completerRef.set(job);
                return name + "-status";
            case 2:
            default:
                completerRef.set(job);
                return name + "-Surface";
        }
    }

    public NamedCallback(AtomicReference completerRef, String name, int kind) {
        this.kind = kind;
        this.completerRef = completerRef;
        this.name = name;
    }
}
