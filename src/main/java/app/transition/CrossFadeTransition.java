package app.transition;

import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.transition.Transition;

/**
 * A {@link Transition} that cross fades from the drawable currently shown by the target
 * to the drawable of the result.
 */
public final class CrossFadeTransition implements Transition {
    public final TransitionTarget target;
    public final ImageResult result;
    public final int durationMillis;
    public final boolean isCrossFadeEnabled;

    public CrossFadeTransition(TransitionTarget target, ImageResult result, int durationMillis, boolean isCrossFadeEnabled) {
        this.target = target;
        this.result = result;
        this.durationMillis = durationMillis;
        this.isCrossFadeEnabled = isCrossFadeEnabled;
        // Same positive-duration rule as the factory, so a transition built directly is held to it
        // too.
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void transition() {
        TransitionTarget target = this.target;
        ImageResult result = this.result;
        // Fades from whatever the target shows now; the fifth argument is true unless the result
        // is a SuccessResult whose placeholder was cached.
        coil.drawable.CrossfadeDrawable drawable = new coil.drawable.CrossfadeDrawable(
                target.getDrawable(),
                result.getDrawable(),
                result.getRequest().getScale(),
                durationMillis,
                !(result instanceof SuccessResult) || !((SuccessResult) result).isPlaceholderCached(),
                isCrossFadeEnabled);
        // a success goes to onSuccess, an error to onError; other result types reach neither.
        if (result instanceof SuccessResult) {
            target.onSuccess(drawable);
        } else if (result instanceof coil.request.ErrorResult) {
            target.onError(drawable);
        }
    }
}
