package app.util;

import app.camera5.RefreshListener;
import common.ErrorLogger;
import compose.ui.Descriptors;
import encoders.Encoder;
import encoders.EncoderContext;

/**
 * Singleton encoder for ProtoMessage. Its static block runs once, when the class is first
 * initialized.
 */
public final class FieldSchema5 implements Encoder {
    public static final FieldSchema5 INSTANCE =
            new FieldSchema5();

    static {
        // Builds a chain of counts 1 to 5. Each builder is made by nextBuilder from the previous
        // descriptor, so the order matters. Only the descriptor for count 5 reaches accept.
        RefreshListener builder1 = new RefreshListener(12);
        builder1.count = 1;
        RefreshListener builder2 = Descriptors.nextBuilder(
                ErrorLogger.descriptor(ProtoMessage.class, builder1.toOptions()), 12);
        builder2.count = 2;
        RefreshListener builder3 = Descriptors.nextBuilder(
                ErrorLogger.descriptor(ProtoMessage.class, builder2.toOptions()), 12);
        builder3.count = 3;
        RefreshListener builder4 = Descriptors.nextBuilder(
                ErrorLogger.descriptor(ProtoMessage.class, builder3.toOptions()), 12);
        builder4.count = 4;
        RefreshListener builder5 = Descriptors.nextBuilder(
                ErrorLogger.descriptor(ProtoMessage.class, builder4.toOptions()), 12);
        builder5.count = 5;
        Descriptors.accept(ErrorLogger.descriptor(ProtoMessage.class, builder5.toOptions()));
    }

    @Override
    public final void encode(Object protoMessage, Object encoderContext) {
        ErrorLogger.checkMessage(protoMessage);
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
