package app.util;

import a.b_2;
import app.util.d_2;
import app.camera5.r1_2;
import qm.e_2;
import compose.ui.k_2;

public final class Pipeline1BHandler implements qm.d_2 {
	public static final Pipeline1BHandler INSTANCE = new Pipeline1BHandler();
	static {
		// Single stage: b is 1 and y() goes straight to k_2.r, never through k_2.e.
		r1_2 ctx = new r1_2(12);
		ctx.b = 1;
		k_2.r(b_2.o(d_2.class, ctx.y()));
	}
	@Override
	public final void a(Object v, Object ctx) {
		b_2.z(v);
		ctx = (e_2) ctx;
		throw null;
	}
}
