/*
 * A singleton Encoder whose class initialization builds one TagBuilder numbered 1. Its protobuf
 * tag is wrapped as a ProtoMessage annotation and passed to Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class SingleChainHandler implements Encoder {
    public static final SingleChainHandler INSTANCE = new SingleChainHandler();

    // Field descriptor with tag 1
    static {
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, builder1.buildProtobufTag()));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Rejects a null first argument before casting the second to EncoderContext.
        ErrorLogger.checkNotNull(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
