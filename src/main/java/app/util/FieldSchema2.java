/*
 * Offers one shared Encoder instance; loading the class runs a static chain in which the
 * ProtoMessage-annotated tag of a TagBuilder numbered 1 feeds Descriptors.field, which returns the
 * builder numbered 2, whose tag goes to Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class FieldSchema2 implements Encoder {
    public static final FieldSchema2 INSTANCE =
            new FieldSchema2();

    static {
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, builder2.buildProtobufTag()));
    }

    @Override
    public final void encode(Object protoMessage, Object encoderContext) {
        ErrorLogger.checkNotNull(protoMessage);
        EncoderContext context = (EncoderContext) encoderContext;
        throw null;
    }
}
