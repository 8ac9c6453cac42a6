/*
 * Stateless Encoder singleton whose class initialization builds one EncodeMarker-annotated tag
 * with value 1 and passes it to Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ChainDepth1A implements Encoder {

    static {
        // The builder starts from 0x0C, and its value is set before buildProtobufTag so the built
        // tag carries 1.
        TagBuilder tail1 = new TagBuilder(0x0C);
        tail1.value = 0x01;
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, tail1.buildProtobufTag()));
    }

    /**
     * Declared after the static block, so the descriptor work runs before INSTANCE exists.
     */
    public static final ChainDepth1A INSTANCE = new ChainDepth1A();

    @Override
    public final void encode(Object target, Object context) {
        ErrorLogger.checkNotNull(target);
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
