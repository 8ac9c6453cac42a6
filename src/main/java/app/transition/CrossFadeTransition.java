package app.transition;

import p7.k_2;
import p7.s_2;

/**
 * A {@link Transition} that cross fades from the drawable currently shown by the target
 * to the drawable of the result.
 */
public final class CrossFadeTransition implements Transition {
    public final TransitionTarget target;
    public final k_2 result;
    public final int durationMillis;
    public final boolean isCrossFadeEnabled;

    public CrossFadeTransition(TransitionTarget target, k_2 result, int durationMillis, boolean isCrossFadeEnabled) {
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
        k_2 result = this.result;
        // Fades from whatever the target shows now; the fifth argument is true unless the result
        // is an s_2 with g set.
        i7.a_2 drawable = new i7.a_2(
                target.getDrawable(),
                result.a(),
                result.b().C,
                durationMillis,
                !(result instanceof s_2) || !((s_2) result).g,
                isCrossFadeEnabled);
        // s_2 goes to a, e_2 to b; other result types reach neither.
        if (result instanceof s_2) {
            target.a(drawable);
        } else if (result instanceof p7.e_2) {
            target.b(drawable);
        }
    }
}
