package app.util;

import app.common.ErrorLogger;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.options.OptionsBuilder;
import compose.ui.Descriptors;

public final class ChainEncoder4 implements Encoder {

    /**
     * INSTANCE is created before the block below runs, since static initializers execute in source
     * order.
     */
    public static final ChainEncoder4 INSTANCE = new ChainEncoder4();

    static {
        // Tags run 1 through 4; each builder is derived from the previous builder's options, and
        // only builder4's are registered.
        OptionsBuilder builder1 = new OptionsBuilder(12);
        builder1.tag = 1;
        OptionsBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.toOptions()), 12);
        builder2.tag = 2;
        OptionsBuilder builder3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder2.toOptions()), 12);
        builder3.tag = 3;
        OptionsBuilder builder4 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder3.toOptions()), 12);
        builder4.tag = 4;
        Descriptors.register(ErrorLogger.annotation(EncodeMarker.class, builder4.toOptions()));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;
        throw null;
    }
}
