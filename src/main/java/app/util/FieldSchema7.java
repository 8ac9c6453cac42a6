/*
 * Offers one shared Encoder instance and, when the class loads, builds a chain of seven TagBuilder
 * steps numbered 1 to 7, each built tag wrapped in a ProtoMessage annotation and passed on to
 * produce the next builder.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class FieldSchema7 implements Encoder {
    public static final FieldSchema7 INSTANCE =
            new FieldSchema7();

    static {
        // The chain starts from a fresh TagBuilder made with 12; every later builder comes back
        // from Descriptors.field, which is also passed 12.
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        // Each value is set right after its builder is returned, so builder2 is numbered 2 before
        // its tag feeds the third step, and so on up to 7.
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder2.buildProtobufTag()), 12);
        builder3.value = 3;
        TagBuilder builder4 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder3.buildProtobufTag()), 12);
        builder4.value = 4;
        TagBuilder builder5 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder4.buildProtobufTag()), 12);
        builder5.value = 5;
        TagBuilder builder6 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder5.buildProtobufTag()), 12);
        builder6.value = 6;
        TagBuilder builder7 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder6.buildProtobufTag()), 12);
        builder7.value = 7;
        // Only the seventh annotation reaches Descriptors.message, and whatever it returns is
        // dropped.
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, builder7.buildProtobufTag()));
    }

    @Override
    public final void encode(Object protoMessage, Object encoderContext) {
        ErrorLogger.checkNotNull(protoMessage);
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
