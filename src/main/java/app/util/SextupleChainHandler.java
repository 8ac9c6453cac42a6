/*
 * A singleton Encoder whose class initialization builds a chain of six tags. Each TagBuilder gets
 * its number. Its protobuf tag is then wrapped as a ProtoMessage annotation and passed to
 * Descriptors.field, which yields the next builder. The sixth builder's annotation goes to
 * Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class SextupleChainHandler implements Encoder {
    public static final SextupleChainHandler INSTANCE = new SextupleChainHandler();

    // Field descriptors with tags 1 to 6
    static {
        // Order matters here: each number is assigned before buildProtobufTag runs on that
        // builder, and each builder comes from the one before it.
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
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
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, builder6.buildProtobufTag()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Rejects a null first argument, then casts the second to EncoderContext, which throws
        // ClassCastException for any other type.
        ErrorLogger.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
