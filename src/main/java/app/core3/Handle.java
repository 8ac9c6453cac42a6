package app.core3;

import app.callbacks2.DispatchLambda;

/**
 * Holds no state; constructing one has no effect beyond allocation.
 */
public final class Handle {

    // The argument is accepted but not retained.
    public Handle(DispatchLambda dispatchLambda) {
    }
}
