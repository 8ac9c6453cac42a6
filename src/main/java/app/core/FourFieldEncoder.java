package app.core;

import app.camera5.RefreshListener;
import app.dispatch.Logger2;
import compose.ui.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;
import errors.ErrorLogger;

/**
 * Stateless, so INSTANCE serves every caller. Static initializers run in textual order, so
 * INSTANCE exists before the descriptor block below runs.
 */
public final class FourFieldEncoder implements Encoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    // field descriptors with the tags 1 to 4
    static {
        // Tags must stay 1 to 4 in this order, and each builder is made from the previously built
        // descriptor.
        RefreshListener z_0 = new RefreshListener(13);
        z_0.tag = 1;
        RefreshListener z_1 = Descriptors.nextBuilder(Logger2.describe(FieldTag.class, z_0.build()), 13);
        z_1.tag = 2;
        RefreshListener z_2 = Descriptors.nextBuilder(Logger2.describe(FieldTag.class, z_1.build()), 13);
        z_2.tag = 3;
        RefreshListener z_3 = Descriptors.nextBuilder(Logger2.describe(FieldTag.class, z_2.build()), 13);
        z_3.tag = 4;
        Descriptors.finish(Logger2.describe(FieldTag.class, z_3.build()));
    }

    @Override
    public final void encode(Object object, Object encoded) {
        ErrorLogger.checkValue(object);
        EncoderContext enc = (EncoderContext) encoded;
        throw null;
    }
}
