/*
 * Singleton encoder whose static block makes tag 1 with TagBuilder(12), wraps it as a ProtoMessage
 * annotation and passes it to Descriptors.field with 12. That call returns the builder for tag 2,
 * which goes to Descriptors.message, and the result is not kept. encode casts its second argument
 * to EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ProtoEncoderOne implements Encoder {
    public static final ProtoEncoderOne INSTANCE = new ProtoEncoderOne();
    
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
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, builder2.buildProtobufTag()));
    }
}
