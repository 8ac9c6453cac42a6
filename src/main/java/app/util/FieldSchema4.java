package app.util;

import app.camera5.RefreshListener;
import common.ErrorLogger;
import compose.ui.Descriptors;
import encoders.Encoder;
import encoders.EncoderContext;

/**
 * Singleton encoder for ProtoMessage. Its descriptors are built once, when the class is first
 * initialized.
 */
public final class FieldSchema4 implements Encoder {
    public static final FieldSchema4 INSTANCE =
            new FieldSchema4();

    static {
        // Counts 1 to 4 are set in order. Each later builder comes from the descriptor of the one
        // before, so the steps can't be reordered. Only the last descriptor is passed to accept.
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
        Descriptors.accept(ErrorLogger.descriptor(ProtoMessage.class, builder4.toOptions()));
    }

    @Override
    public final void encode(Object protoMessage, Object encoderContext) {
        ErrorLogger.checkMessage(protoMessage);
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
