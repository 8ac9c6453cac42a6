package app.transition;

import p7.k_2;
import p7.s_2;

/** No-op {@link Transition}: hands the result's drawable straight to the target. */
public final class NoTransition implements Transition {
    public final TransitionTarget target;
    public final k_2 result;

    public NoTransition(TransitionTarget target, k_2 result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void transition() {
        k_2 result = this.result;
        r7.a_2 target = this.target;
        // s_2 hands over its field a, while e_2 goes through result.a(); other result types reach
        // no target method.
        if (result instanceof s_2) {
            target.a(((s_2) result).a);
        } else if (result instanceof p7.e_2) {
            target.b(result.a());
        }
    }
}
