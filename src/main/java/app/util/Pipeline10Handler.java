package app.util;

import a.b_2;
import app.util.d_2;
import app.camera5.r1_2;
import qm.e_2;
import compose.ui.k_2;

public final class Pipeline10Handler implements qm.d_2 {
	public static final Pipeline10Handler INSTANCE = new Pipeline10Handler();
	static {
		// Ten stages, with b set 1 through 10 in order; stages 1-9 go through k_2.e with 12, and
		// stage 10 goes to k_2.r.
		r1_2 ctx = new r1_2(12);
		ctx.b = 1;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 2;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 3;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 4;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 5;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 6;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 7;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 8;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 9;
		ctx = k_2.e(b_2.o(d_2.class, ctx.y()), 12);
		ctx.b = 10;
		k_2.r(b_2.o(d_2.class, ctx.y()));
	}
	@Override
	public final void a(Object v, Object ctx) {
		b_2.z(v);
		// A non-null ctx that is not an e_2 fails here with ClassCastException.
		ctx = (e_2) ctx;
		throw null;
	}
}
