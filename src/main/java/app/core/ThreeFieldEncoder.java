package app.core;

import app.camera5.RefreshListener;
import app.dispatch.Logger2;
import compose.ui.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;
import errors.ErrorLogger;

/**
 * Stateless, so INSTANCE serves every caller. Static initializers run in textual order, so
 * INSTANCE exists before the descriptor block runs.
 */
public final class ThreeFieldEncoder implements Encoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    // field descriptors with the tags 1 to 3
    static {
        // Tags must stay 1 to 3 in this order, and each builder comes from the previous
        // descriptor.
        RefreshListener z_0 = new RefreshListener(13);
        z_0.tag = 1;
        RefreshListener z_1 = Descriptors.nextBuilder(Logger2.describe(FieldTag.class, z_0.build()), 13);
        z_1.tag = 2;
        RefreshListener z_2 = Descriptors.nextBuilder(Logger2.describe(FieldTag.class, z_1.build()), 13);
        z_2.tag = 3;
        Descriptors.finish(Logger2.describe(FieldTag.class, z_2.build()));
    }

    @Override
    public final void encode(Object object, final Object encoded) {
        ErrorLogger.checkValue(object);
        final EncoderContext enc = (EncoderContext) encoded;
        throw null;
    }
}
