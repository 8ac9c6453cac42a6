package app.transition;

import p7.k_2;

/** No-op {@link TransitionFactory}. */
public final class NoTransitionFactory implements TransitionFactory {

    @Override
    public final Transition build(TransitionTarget target, k_2 result) {
        return new NoTransition(target, result);
    }

    /**
     * All instances are equal, matching the class-based hashCode, so NONE and new instances are
     * interchangeable.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof NoTransitionFactory;
    }

    @Override
    public final int hashCode() {
        return NoTransitionFactory.class.hashCode();
    }
}
