package app.util;

import app.encoding.Encoder;
import app.encoding.EncoderContext;
import app.logging.ErrorLogger;
import app.refresh.RefreshListener;
import compose.ui.Descriptors;

public final class CodecChainSeven implements Encoder {
    public static final CodecChainSeven INSTANCE = new CodecChainSeven();

    // Registers the field descriptors with ids 1 to 7.
    static {
        RefreshListener refreshListener = new RefreshListener(12);
        refreshListener.id = 1;
        RefreshListener refreshListener2 = Descriptors.addField(ErrorLogger.describe(FieldTag.class, refreshListener.build()), 12);
        refreshListener2.id = 2;
        refreshListener2 = Descriptors.addField(ErrorLogger.describe(FieldTag.class, refreshListener2.build()), 12);
        refreshListener2.id = 3;
        refreshListener2 = Descriptors.addField(ErrorLogger.describe(FieldTag.class, refreshListener2.build()), 12);
        refreshListener2.id = 4;
        refreshListener2 = Descriptors.addField(ErrorLogger.describe(FieldTag.class, refreshListener2.build()), 12);
        refreshListener2.id = 5;
        refreshListener2 = Descriptors.addField(ErrorLogger.describe(FieldTag.class, refreshListener2.build()), 12);
        refreshListener2.id = 6;
        refreshListener2 = Descriptors.addField(ErrorLogger.describe(FieldTag.class, refreshListener2.build()), 12);
        refreshListener2.id = 7;
        Descriptors.register(ErrorLogger.describe(FieldTag.class, refreshListener2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.validate(value);
        EncoderContext encoderContext = (EncoderContext) context;
        // Every call fails here once the value check and the context cast are done.
        throw null;
    }
}
