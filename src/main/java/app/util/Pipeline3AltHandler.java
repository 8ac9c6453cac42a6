package app.util;

import a.b_2;
import app.util.d_2;
import app.camera5.r1_2;
import qm.e_2;
import compose.ui.k_2;

public final class Pipeline3AltHandler implements qm.d_2 {
	public static final Pipeline3AltHandler INSTANCE = new Pipeline3AltHandler();
	static {
		// Three stages, with b set to 1, 2, 3 in order; only the last goes to k_2.r.
		r1_2 ctx = new r1_2(12);
		ctx.b = 1;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 2;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 3;
		k_2.r(b_2.o(d_2.class, ctx.y()));
	}
	@Override
	public final void a(Object v, Object ctx) {
		b_2.z(v);
		ctx = (e_2) ctx;
		throw null;
	}
}
