package app.util;

import app.common.ErrorLogger;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.options.OptionsBuilder;
import compose.ui.Descriptors;

public final class ChainEncoder2b implements Encoder {

    /**
     * INSTANCE exists before the block below runs, since statics initialize in source order.
     */
    public static final ChainEncoder2b INSTANCE = new ChainEncoder2b();

    static {
        // Tag 1 then tag 2; only the second builder's options are registered.
        OptionsBuilder builder1 = new OptionsBuilder(12);
        builder1.tag = 1;
        OptionsBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.toOptions()), 12);
        builder2.tag = 2;
        Descriptors.register(ErrorLogger.annotation(EncodeMarker.class, builder2.toOptions()));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;
        throw null;
    }
}
