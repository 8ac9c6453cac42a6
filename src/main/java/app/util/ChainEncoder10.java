package app.util;

import app.common.ErrorLogger;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.options.OptionsBuilder;
import compose.ui.Descriptors;

public final class ChainEncoder10 implements Encoder {

    /**
     * INSTANCE is created before the block below runs, since static initializers execute in source
     * order.
     */
    public static final ChainEncoder10 INSTANCE = new ChainEncoder10();

    static {
        // Tags run 1 through 10, one per builder; every builder after the first comes from a field
        // call on the previous builder's options, always with 12.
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
        OptionsBuilder builder6 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder5.toOptions()), 12);
        builder6.tag = 6;
        OptionsBuilder builder7 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder6.toOptions()), 12);
        builder7.tag = 7;
        OptionsBuilder builder8 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder7.toOptions()), 12);
        builder8.tag = 8;
        OptionsBuilder builder9 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder8.toOptions()), 12);
        builder9.tag = 9;
        OptionsBuilder builder10 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder9.toOptions()), 12);
        builder10.tag = 10;
        // Only builder10's options reach register; earlier builders just feed the next field call,
        // so dropping one step breaks every later link.
        Descriptors.register(ErrorLogger.annotation(EncodeMarker.class, builder10.toOptions()));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;
        throw null;
    }
}
