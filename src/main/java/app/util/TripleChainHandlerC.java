/*
 * A singleton Encoder whose class initialization chains three tags. Each TagBuilder is numbered,
 * and its protobuf tag, wrapped as a ProtoMessage annotation, goes to Descriptors.field to yield
 * the next builder. The third builder's annotation goes to Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class TripleChainHandlerC implements Encoder {
    public static final TripleChainHandlerC INSTANCE = new TripleChainHandlerC();

    // Field descriptors with tags 1 to 3
    static {
        // Each number is set before buildProtobufTag runs on that builder, and each later builder
        // depends on the one before it.
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder2.buildProtobufTag()), 12);
        builder3.value = 3;
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, builder3.buildProtobufTag()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Rejects a null first argument, then casts the second to EncoderContext; any other type
        // throws ClassCastException.
        ErrorLogger.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
