/*
 * Lays out three dots of size DOT_SIZE in a row with spacers between them, each dot resized by its
 * own float state. Dots resolves the color, gets one shared object from wb_2.u, and asks
 * dotAnimation for three states from it with delays 0, 300 and 600. Each state's current value is
 * passed to Dot as its scale. Whether the body runs or not, a non-null restart scope then receives
 * a ComposeLambda holding changed, defaults and the color as it stands at that point.
 */
package app.compose.lambdas;

import a1.RowMeasurePolicies;
import a1.k_2;

import app.core.wb_2;

import com.mdstelehealth.provider.R;

import f1.i_2;

import i2.f0_2;

import kotlin.jvm.internal.Intrinsics;

import n1.Composer;
import n1.ComposerImpl;
import n1.d_2;
import n1.p2_2;
import n1.s1_2;
import n1.y1_2;

import o2.m_2;

import r2.l0_2;

import t2.g_2;
import t2.h_2;

import ts.Function1;

import app.chatbot.l_2;

import w0.h0_2;
import w0.m0_2;

import yj.ApplierChecks;

import yn.f_2;

import z1.Modifier;
import z1.e_2;

import app.logging.ComposeUpdaterCalls;

public abstract class LoadingDots {

    /**
     * Side length given to the size modifier of every dot.
     */
    public static final float DOT_SIZE = 16;

    public static final void Dots(long color, int changed, Composer composer, int defaults) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(770636426);
        // When the bits of changed under mask 14 are clear, dirty gains 4 if defaults bit 0 is
        // clear and composerImpl.e(color) returns true, and gains 2 otherwise. For example,
        // changed 0 with a defaulted color gives dirty 2.
        if ((changed & 14) == 0) {
            dirty = changed | ((defaults & 1) == 0 && composerImpl.e(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // With dirty 2 this test holds, so if composerImpl.B() also returns true the row is not
        // built and only V() runs.
        if ((dirty & 11) == 2 && composerImpl.B()) {
            composerImpl.V();
        } else {
            composerImpl.X();
            // When changed bit 0 is set and A() returns false, V() runs and the color default
            // below is not applied.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.V();
            } else {
                // Bit 0 of defaults means the caller gave no color, so the colorPrimary resource
                // replaces it.
                if ((defaults & 1) != 0) {
                    color = f_2.n(R.color.colorPrimary, composerImpl);
                }
            }
            composerImpl.u();
            m0_2 transition = wb_2.u(composerImpl);

            // Each dot scales with its own start delay
            h0_2 dotState0 = dotAnimation(transition, 0, composerImpl);
            h0_2 dotState1 = dotAnimation(transition, 300, composerImpl);
            h0_2 dotState2 = dotAnimation(transition, 600, composerImpl);

            e_2 verticalAlignment = il.f_2.r;
            a1.f_2 horizontalArrangement = k_2.e;
            composerImpl.b0(693286680);
            z1.j_2 modifierCompanion = z1.j_2.c;
            l0_2 measurePolicy = RowMeasurePolicies.a(horizontalArrangement, verticalAlignment, composerImpl);
            composerImpl.b0(-1323940314);
            int compoundKey = composerImpl.N;
            s1_2 localMap = composerImpl.o();
            h_2.q0.getClass();
            m_2 nodeFactory = g_2.b;
            u1.c_2 content = androidx.compose.ui.layout.a_2.n(modifierCompanion);
            // If composerImpl.a_4 is not a d_2, ApplierChecks.n() runs and throw null raises a
            // NullPointerException, so nothing below is emitted.
            if (!(composerImpl.a_4 instanceof d_2)) {
                ApplierChecks.n();
                throw null;
            }
            composerImpl.e0();
            // M decides between creating the node through nodeFactory and calling p0().
            if (composerImpl.M) {
                composerImpl.n(nodeFactory);
            } else {
                composerImpl.p0();
            }
            ComposeUpdaterCalls.I(composerImpl, measurePolicy, g_2.f);
            ComposeUpdaterCalls.I(composerImpl, localMap, g_2.e);
            f0_2 compositeKeySetter = g_2.i;
            // The compound key is written through g_2.i when M is set, or when the slot read by
            // E() no longer equals compoundKey.
            if (composerImpl.M || !Intrinsics.areEqual(composerImpl.E(), Integer.valueOf(compoundKey))) {
                g.g_2.s(compoundKey, composerImpl, compoundKey, compositeKeySetter);
            }
            g.g_2.u(0, content, new p2_2(composerImpl), composerImpl, 2058660585);

            // Dots and spacers alternate, giving dot, spacer of 2, dot, spacer of 2, dot; each
            // getValue is read during this composition pass.
            Dot(color, ((Number) dotState0.getValue()).floatValue(), composerImpl);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.q(modifierCompanion, 2), composerImpl, 6);
            Dot(color, ((Number) dotState1.getValue()).floatValue(), composerImpl);
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.q(modifierCompanion, 2), composerImpl, 6);
            Dot(color, ((Number) dotState2.getValue()).floatValue(), composerImpl);

            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        }
        // When v() returns null, no restart lambda is stored.
        y1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ComposeLambda(changed, defaults, color);
        }
    }

    /**
     * Returns the float state for one dot, built from transition with initial value 0.0f and a
     * function object cached in the composer.
     */
    public static final h0_2 dotAnimation(m0_2 transition, int delayMillis, Composer composer) {
        ((ComposerImpl) composer).b0(-1638551056);
        Integer key = delayMillis;
        ((ComposerImpl) composer).b0(1157296644);
        // The cached l_2 is rebuilt only when delayMillis differs from the stored key or the slot
        // holds gj.k_2.g; otherwise the earlier object is reused across passes.
        boolean keyChanged = ((ComposerImpl) composer).f(key);
        Object cached = ((ComposerImpl) composer).E();
        if (keyChanged || cached == gj.k_2.g) {
            cached = new l_2(delayMillis, 10);
            ((ComposerImpl) composer).n0(cached);
        }
        ((ComposerImpl) composer).t(false);
        h0_2 state = wb_2.f(transition, 0.0f, wb_2.r(wb_2.s((Function1) cached)), composer);
        ((ComposerImpl) composer).t(false);
        return state;
    }

    public static final void Dot(long color, float scale, Composer composer) {
        ((ComposerImpl) composer).b0(-565660039);
        Modifier sized = androidx.compose.foundation.layout.d_2.n(z1.j_2.c, DOT_SIZE);
        Intrinsics.checkNotNullParameter(sized, "<this>");
        // At a scale of exactly 1.0 the size modifier is used as is; any other value goes through
        // a_2.m with the same scale for both axes.
        Modifier dotModifier = (scale == 1.0f || scale == 1.0f)
                ? sized
                : androidx.compose.ui.graphics.a_2.m(sized, scale, scale, 0.0f, null, false, 131068);
        // The color and i_2.a are applied after the scale step, on dotModifier.
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.a_2.f(dotModifier, color, i_2.a), composer, 0);
        ((ComposerImpl) composer).t(false);
    }
}
