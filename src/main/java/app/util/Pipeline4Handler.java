package app.util;

import a.b_2;
import app.util.d_2;
import app.camera5.r1_2;
import qm.e_2;
import compose.ui.k_2;

public final class Pipeline4Handler implements qm.d_2 {
	public static final Pipeline4Handler INSTANCE = new Pipeline4Handler();
	static {
		// Four stages, with b set 1 through 4 in order; stages 1-3 go through k_2.e with 12, and
		// stage 4 goes to k_2.r.
		r1_2 ctx = new r1_2(12);
		ctx.b = 1;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 2;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 3;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 4;
		k_2.r(b_2.o(d_2.class, ctx.y()));
	}
	@Override
	public final void a(Object v, Object ctx) {
		b_2.z(v);
		ctx = (e_2) ctx;
		throw null;
	}
}
