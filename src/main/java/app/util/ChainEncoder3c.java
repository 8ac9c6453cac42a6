package app.util;

import app.common.ErrorLogger;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.options.OptionsBuilder;
import compose.ui.Descriptors;

public final class ChainEncoder3c implements Encoder {

    /**
     * INSTANCE is created before the block below runs, since static initializers execute in source
     * order.
     */
    public static final ChainEncoder3c INSTANCE = new ChainEncoder3c();

    static {
        // Tags go 1 to 3; each builder is made from the previous builder's options, and only the
        // last reaches register.
        OptionsBuilder builder1 = new OptionsBuilder(12);
        builder1.tag = 1;
        OptionsBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.toOptions()), 12);
        builder2.tag = 2;
        OptionsBuilder builder3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder2.toOptions()), 12);
        builder3.tag = 3;
        Descriptors.register(ErrorLogger.annotation(EncodeMarker.class, builder3.toOptions()));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;
        throw null;
    }
}
