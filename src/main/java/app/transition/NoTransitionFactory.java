/*
 * Stateless factory that always returns a NoTransition, so results reach the target without
 * animation.
 */
package app.transition;

import coil.request.ImageResult;
import coil.transition.Transition;

/** No-op {@link TransitionFactory}. */
public final class NoTransitionFactory implements TransitionFactory {

    @Override
    public final Transition build(TransitionTarget target, ImageResult result) {
        return new NoTransition(target, result);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof NoTransitionFactory;
    }

    @Override
    public final int hashCode() {
        // Every instance gets the same hash, matching equals, which accepts any
        // NoTransitionFactory.
        return NoTransitionFactory.class.hashCode();
    }
}
