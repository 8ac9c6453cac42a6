/*
 * Offers one shared Encoder instance and, at class load, builds a chain of five TagBuilder steps
 * numbered 1 to 5, where each built tag is wrapped in a ProtoMessage annotation before moving to
 * the next step.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class FieldSchema5 implements Encoder {
    public static final FieldSchema5 INSTANCE =
            new FieldSchema5();

    static {
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        // Descriptors.field receives the previous builder's annotation and 12 and returns the next
        // builder, so reordering these pairs would change which number each tag gets.
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder2.buildProtobufTag()), 12);
        builder3.value = 3;
        TagBuilder builder4 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder3.buildProtobufTag()), 12);
        builder4.value = 4;
        TagBuilder builder5 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder4.buildProtobufTag()), 12);
        builder5.value = 5;
        // Descriptors.message receives the fifth builder's annotation alone, and its return value
        // is not kept.
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, builder5.buildProtobufTag()));
    }

    @Override
    public final void encode(Object protoMessage, Object encoderContext) {
        ErrorLogger.checkNotNull(protoMessage);
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
