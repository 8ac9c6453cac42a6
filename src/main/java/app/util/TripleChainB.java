/*
 * Singleton Encoder whose class initializer chains three descriptors. Each builder after the first
 * comes from Descriptors.field applied to the previous builder's tag, wrapped by
 * ErrorLogger.annotation with ProtoMessage.class, and the third tag is passed to
 * Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class TripleChainB implements Encoder {
    public static final TripleChainB INSTANCE = new TripleChainB();

    // Field descriptors, tags 1 to 3.
    static {
        TagBuilder field1 = new TagBuilder(12);
        // The tag number is set before this builder's buildProtobufTag is called on the next line.
        field1.value = 1;
        TagBuilder field2 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, field1.buildProtobufTag()), 12);
        field2.value = 2;
        TagBuilder field3 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, field2.buildProtobufTag()), 12);
        field3.value = 3;
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, field3.buildProtobufTag()));
    }

    @Override
    public final void encode(Object value, Object output) {
        ErrorLogger.checkNotNull(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
