package app.util;

import a.b_2;
import app.util.d_2;
import app.camera5.r1_2;
import qm.e_2;
import compose.ui.k_2;

public final class Pipeline2Handler implements qm.d_2 {
	public static final Pipeline2Handler INSTANCE = new Pipeline2Handler();
	static {
		// Two stages: b is 1, then 2; stage 1 goes through k_2.e with 12, and stage 2 goes to
		// k_2.r.
		r1_2 ctx = new r1_2(12);
		ctx.b = 1;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 2;
		k_2.r(b_2.o(d_2.class, ctx.y()));
	}
	@Override
	public final void a(Object v, Object ctx) {
		b_2.z(v);
		ctx = (e_2) ctx;
		throw null;
	}
}
