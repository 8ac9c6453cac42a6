/*
 * For each axis where the parent's W mode is not WRAP_CONTENT and the child's is MATCH_PARENT,
 * computes a start offset and an end position and registers both through system. It then stores 2
 * in q or r and records the start and the size, raising the size to a minimum. hasFlag is a
 * standalone bit-mask test, and flags is a shared three-slot array.
 */
package app.util;

public abstract class ConstraintSolverHelper {
    public static final boolean[] flags = new boolean[3];

    /**
     * True only when every bit of mask is set in flag. Flag 0b110 with mask 0b100 gives true, with
     * mask 0b011 gives false, and mask 0 always gives true.
     */
    public static final boolean hasFlag(int flag, int mask) {
        return (flag & mask) == mask;
    }

    public static void applyMatchParentConstraints(a4.i_2 metrics, w3.d_2 system, a4.h_2 layout) {
        // Both are reset to -1 first, so an axis skipped below keeps -1 while a handled axis gets
        // 2.
        layout.q = -1;
        layout.r = -1;
        a4.g_2 horizontal = metrics.W[0];
        a4.g_2 wrapContent = a4.g_2.WRAP_CONTENT;
        if (horizontal != wrapContent && layout.W[0] == a4.g_2.MATCH_PARENT) {
            a4.e_2 left = layout.L;
            int i = left.g;
            // End position is metrics.t() minus the far-side g. Example: t() 500 and g 16 give
            // 484; with a start g of 16 the size Y becomes 468, unless f0 is larger, in which case
            // Y takes f0.
            int t = metrics.t() - layout.N.g;
            left.i = system.k(left);
            layout.N.i = system.k(layout.N);
            system.d(layout.L.i, i);
            system.d(layout.N.i, t);
            layout.q = 2;
            layout.c0 = i;
            int i2 = t - i;
            layout.Y = i2;
            int i3 = layout.f0;
            if (i2 < i3) {
                layout.Y = i3;
            }
        }
        if (metrics.W[1] != wrapContent && layout.W[1] == a4.g_2.MATCH_PARENT) {
            a4.e_2 top = layout.M;
            int i4 = top.g;
            int n = metrics.n() - layout.O.g;
            top.i = system.k(layout.M);
            layout.O.i = system.k(layout.O);
            system.d(layout.M.i, i4);
            system.d(layout.O.i, n);
            // The extra P variable is created and pinned at e0 past the vertical start only when
            // e0 is positive or k0 equals 8.
            if (layout.e0 > 0 || layout.k0 == 8) {
                layout.P.i = system.k(layout.P);
                system.d(layout.P.i, layout.e0 + i4);
            }
            layout.r = 2;
            layout.d0 = i4;
            int i5 = n - i4;
            layout.Z = i5;
            int i6 = layout.g0;
            if (i5 < i6) {
                layout.Z = i6;
            }
        }
    }
}
