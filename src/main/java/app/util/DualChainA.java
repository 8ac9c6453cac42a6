/*
 * Singleton Encoder whose class initializer chains two descriptors. The second comes from
 * Descriptors.field applied to the first builder's tag, wrapped by ErrorLogger.annotation with
 * ProtoMessage.class, and the second builder's tag is then passed to Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class DualChainA implements Encoder {
    public static final DualChainA INSTANCE = new DualChainA();

    // Field descriptors, tags 1 to 2.
    static {
        TagBuilder field1 = new TagBuilder(12);
        field1.value = 1;
        TagBuilder field2 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, field1.buildProtobufTag()), 12);
        field2.value = 2;
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, field2.buildProtobufTag()));
    }

    @Override
    public final void encode(Object value, Object output) {
        ErrorLogger.checkNotNull(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
