package app.transition;

import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.transition.Transition;

/** No-op {@link Transition}: hands the result's drawable straight to the target. */
public final class NoTransition implements Transition {
    public final TransitionTarget target;
    public final ImageResult result;

    public NoTransition(TransitionTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void transition() {
        ImageResult result = this.result;
        coil.target.Target target = this.target;
        // a success hands over its drawable, an error goes through result.getDrawable(); other result types reach
        // no target method.
        if (result instanceof SuccessResult) {
            target.onSuccess(((SuccessResult) result).getDrawable());
        } else if (result instanceof coil.request.ErrorResult) {
            target.onError(result.getDrawable());
        }
    }
}
