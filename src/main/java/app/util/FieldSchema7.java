package app.util;

import app.camera5.RefreshListener;
import common.ErrorLogger;
import compose.ui.Descriptors;
import encoders.Encoder;
import encoders.EncoderContext;

/**
 * Singleton encoder for ProtoMessage. Its descriptor chain is built once, at class initialization.
 */
public final class FieldSchema7 implements Encoder {
    public static final FieldSchema7 INSTANCE =
            new FieldSchema7();

    static {
        // Counts 1 to 7 are assigned in sequence. Every builder after the first is derived from
        // the descriptor of its predecessor, so adding or moving a step shifts all later ones.
        // Only the descriptor for count 7 is passed to accept.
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
        RefreshListener builder6 = Descriptors.nextBuilder(
                ErrorLogger.descriptor(ProtoMessage.class, builder5.toOptions()), 12);
        builder6.count = 6;
        RefreshListener builder7 = Descriptors.nextBuilder(
                ErrorLogger.descriptor(ProtoMessage.class, builder6.toOptions()), 12);
        builder7.count = 7;
        Descriptors.accept(ErrorLogger.descriptor(ProtoMessage.class, builder7.toOptions()));
    }

    @Override
    public final void encode(Object protoMessage, Object encoderContext) {
        ErrorLogger.checkMessage(protoMessage);
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
