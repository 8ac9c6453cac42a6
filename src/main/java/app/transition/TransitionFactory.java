package app.transition;

import coil.request.ImageResult;
import coil.transition.Transition;

/** A factory that creates {@link Transition}s for a {@link TransitionTarget}. */
public interface TransitionFactory {

    /** A no-op {@link TransitionFactory}. */
    NoTransitionFactory NONE = new NoTransitionFactory();

    /**
     * @param target the target performing the transition.
     * @param result the completed result associated with this target.
     */
    Transition build(TransitionTarget target, ImageResult result);
}
