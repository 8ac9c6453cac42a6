package app.util;

import app.encoding.Encoder;
import app.encoding.EncoderContext;
import app.logging.ErrorLogger;
import app.refresh.RefreshListener;
import compose.ui.Descriptors;

public final class CodecChainTwoGamma implements Encoder {
    public static final CodecChainTwoGamma INSTANCE = new CodecChainTwoGamma();

    // Registers the field descriptors with ids 1 to 2.
    static {
        RefreshListener refreshListener = new RefreshListener(12);
        refreshListener.id = 1;
        RefreshListener refreshListener2 = Descriptors.addField(ErrorLogger.describe(FieldTag.class, refreshListener.build()), 12);
        refreshListener2.id = 2;
        Descriptors.register(ErrorLogger.describe(FieldTag.class, refreshListener2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.validate(value);
        EncoderContext encoderContext = (EncoderContext) context;
        // Every call fails here once the value is checked and the context is cast.
        throw null;
    }
}
