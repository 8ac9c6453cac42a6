/*
 * Offers one shared Encoder instance and, at class load, numbers a chain of four TagBuilder steps
 * 1 to 4, each made with or passed 12.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class FieldSchema4 implements Encoder {
    public static final FieldSchema4 INSTANCE =
            new FieldSchema4();

    static {
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        // Each Descriptors.field call takes the ProtoMessage-annotated tag of the previous builder
        // and returns the next, so the numbers 1, 2, 3, 4 follow call order.
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder2.buildProtobufTag()), 12);
        builder3.value = 3;
        TagBuilder builder4 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder3.buildProtobufTag()), 12);
        builder4.value = 4;
        // Only the fourth tag reaches Descriptors.message.
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, builder4.buildProtobufTag()));
    }

    @Override
    public final void encode(Object protoMessage, Object encoderContext) {
        ErrorLogger.checkNotNull(protoMessage);
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
