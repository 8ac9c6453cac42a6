package app.util;

import a.b_2;
import app.camera5.r1_2;
import qm.d_2;
import qm.e_2;
import compose.ui.k_2;

public final class ProtoEncoderFive implements d_2 {
    public static final ProtoEncoderFive INSTANCE = new ProtoEncoderFive();
    
    @Override
    public final void a(final Object o, final Object o2) {
        b_2.z(o);
        final e_2 encoderContext = (e_2)o2;
        throw null;
    }
    
    static {
        // Declares one field with tag 1; the tag is set before y() builds from the builder.
        final r1_2 builder = new r1_2(12);
        builder.b = 1;
        k_2.r(b_2.o(ProtoMessage.class, builder.y()));
    }
}
