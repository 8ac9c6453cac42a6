/*
 * Singleton encoder whose static block builds tags 1, 2 and 3 in a chain. Tags 1 and 2 are wrapped
 * as ProtoMessage annotations and passed to Descriptors.field with 12, which yields the TagBuilder
 * for the next number. Tag 3 goes to Descriptors.message, with the result discarded. encode casts
 * its second argument to EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ProtoEncoderThree implements Encoder {
    public static final ProtoEncoderThree INSTANCE = new ProtoEncoderThree();
    
    @Override
    public final void encode(Object o, Object o2) {
        ErrorLogger.checkNotNull(o);
        final EncoderContext encoderContext = (EncoderContext) o2;
        throw null;
    }
    
    static {
        final TagBuilder builder = new TagBuilder(12);
        builder.value = 1;
        final TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()), 12);
        builder2.value = 2;
        final TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder2.buildProtobufTag()), 12);
        builder3.value = 3;
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, builder3.buildProtobufTag()));
    }
}
