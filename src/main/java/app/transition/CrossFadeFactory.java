package app.transition;

import coil.request.ImageResult;
import coil.request.SuccessResult;
import coil.transition.Transition;

/** A {@link TransitionFactory} that cross fades successful results that were not served from the memory cache. */
public final class CrossFadeFactory implements TransitionFactory {
    public final int durationMillis;
    public final boolean isCrossFadeEnabled;

    /**
     * Rejects zero or negative durations, so every factory holds a positive duration;
     * isCrossFadeEnabled is always false here.
     */
    public CrossFadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;
        isCrossFadeEnabled = false;
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final Transition build(TransitionTarget target, ImageResult result) {
        // Only SuccessResult results cross fade; every other result is handed to the target without
        // animation.
        if (!(result instanceof SuccessResult)) {
            return new NoTransition(target, result);
        }
        // A SuccessResult whose dataSource equals MEMORY_CACHE also skips the fade.
        if (((SuccessResult) result).getDataSource() == coil.decode.DataSource.MEMORY_CACHE) {
            return new NoTransition(target, result);
        }
        return new CrossFadeTransition(target, result, durationMillis, isCrossFadeEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CrossFadeFactory) {
            CrossFadeFactory factory = (CrossFadeFactory) other;
            if (durationMillis == factory.durationMillis && isCrossFadeEnabled == factory.isCrossFadeEnabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses both fields that equals compares, e.g. 100 ms with false gives 1237 + 3100 = 4337.
        return Boolean.hashCode(isCrossFadeEnabled) + durationMillis * 31;
    }
}
