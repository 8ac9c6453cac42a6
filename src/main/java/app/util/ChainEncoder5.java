package app.util;

import app.common.ErrorLogger;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.options.OptionsBuilder;
import compose.ui.Descriptors;

public final class ChainEncoder5 implements Encoder {

    /**
     * INSTANCE is created before the block below runs, since static initializers execute in source
     * order.
     */
    public static final ChainEncoder5 INSTANCE = new ChainEncoder5();

    static {
        // Tags run 1 through 5, one per builder; every later builder comes from a field call on
        // the previous options, always with 12, and only builder5's options are registered.
        OptionsBuilder builder1 = new OptionsBuilder(12);
        builder1.tag = 1;
        OptionsBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.toOptions()), 12);
        builder2.tag = 2;
        OptionsBuilder builder3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder2.toOptions()), 12);
        builder3.tag = 3;
        OptionsBuilder builder4 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder3.toOptions()), 12);
        builder4.tag = 4;
        OptionsBuilder builder5 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder4.toOptions()), 12);
        builder5.tag = 5;
        Descriptors.register(ErrorLogger.annotation(EncodeMarker.class, builder5.toOptions()));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;
        throw null;
    }
}
