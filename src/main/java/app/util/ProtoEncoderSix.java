package app.util;

import a.b_2;
import app.camera5.r1_2;
import qm.d_2;
import qm.e_2;
import compose.ui.k_2;

public final class ProtoEncoderSix implements d_2 {
    public static final ProtoEncoderSix INSTANCE = new ProtoEncoderSix();
    
    @Override
    public final void a(final Object o, final Object o2) {
        b_2.z(o);
        final e_2 encoderContext = (e_2)o2;
        throw null;
    }
    
    static {
        // Declares tags 1, 2 and 3 in order. Each later builder is made from the previous result.
        final r1_2 builder = new r1_2(12);
        builder.b = 1;
        final r1_2 builder2 = k_2.e(b_2.o(ProtoMessage.class, builder.y()), 12);
        builder2.b = 2;
        final r1_2 builder3 = k_2.e(b_2.o(ProtoMessage.class, builder2.y()), 12);
        builder3.b = 3;
        k_2.r(b_2.o(ProtoMessage.class, builder3.y()));
    }
}
