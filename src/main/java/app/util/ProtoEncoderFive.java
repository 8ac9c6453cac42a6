/*
 * Singleton encoder. Its static block makes tag 1 from a TagBuilder(12), wraps it as a
 * ProtoMessage annotation and passes it to Descriptors.message, discarding the result. encode
 * casts its second argument to EncoderContext, so any other type throws ClassCastException.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ProtoEncoderFive implements Encoder {
    public static final ProtoEncoderFive INSTANCE = new ProtoEncoderFive();
    
    @Override
    public final void encode(Object o, Object o2) {
        ErrorLogger.checkNotNull(o);
        final EncoderContext encoderContext = (EncoderContext) o2;
        throw null;
    }
    
    static {
        final TagBuilder builder = new TagBuilder(12);
        builder.value = 1;
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()));
    }
}
