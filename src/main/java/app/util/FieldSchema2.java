package app.util;

import app.camera5.RefreshListener;
import common.ErrorLogger;
import compose.ui.Descriptors;
import encoders.Encoder;
import encoders.EncoderContext;

/**
 * Singleton encoder for ProtoMessage. Its descriptors are built once, at class initialization.
 */
public final class FieldSchema2 implements Encoder {
    public static final FieldSchema2 INSTANCE =
            new FieldSchema2();

    static {
        // Count 2's builder is derived from the descriptor built with count 1. Only the final
        // descriptor is accepted.
        RefreshListener builder1 = new RefreshListener(12);
        builder1.count = 1;
        RefreshListener builder2 = Descriptors.nextBuilder(
                ErrorLogger.descriptor(ProtoMessage.class, builder1.toOptions()), 12);
        builder2.count = 2;
        Descriptors.accept(ErrorLogger.descriptor(ProtoMessage.class, builder2.toOptions()));
    }

    @Override
    public final void encode(Object protoMessage, Object encoderContext) {
        ErrorLogger.checkMessage(protoMessage);
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
