package app.util;

import app.common.ErrorLogger;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.options.OptionsBuilder;
import compose.ui.Descriptors;

public final class ChainEncoder1 implements Encoder {

    /**
     * INSTANCE is built before the block below, as statics run in source order.
     */
    public static final ChainEncoder1 INSTANCE = new ChainEncoder1();

    static {
        // One builder with tag 1; with no field call, its options go straight to register.
        OptionsBuilder builder1 = new OptionsBuilder(12);
        builder1.tag = 1;
        Descriptors.register(ErrorLogger.annotation(EncodeMarker.class, builder1.toOptions()));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;
        throw null;
    }
}
