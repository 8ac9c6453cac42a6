/*
 * Encoder singleton whose class initialization chains three annotated tags with values 1, 2 and 3.
 * Each tag is passed through Descriptors.field to yield the next builder, and the third is given
 * to Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ChainDepth3B implements Encoder {

    static {
        TagBuilder tail1 = new TagBuilder(0x0C);
        tail1.value = 0x01;
        // Every field call reuses 0x0C and takes the previous level's annotated tag, so the order
        // of these steps fixes the nesting.
        TagBuilder tail2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, tail1.buildProtobufTag()), 0x0C);
        tail2.value = 0x02;
        TagBuilder tail3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, tail2.buildProtobufTag()), 0x0C);
        tail3.value = 0x03;
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, tail3.buildProtobufTag()));
    }

    /**
     * Declared after the static block, so the chain is built before INSTANCE is assigned.
     */
    public static final ChainDepth3B INSTANCE = new ChainDepth3B();

    @Override
    public final void encode(Object target, Object context) {
        ErrorLogger.checkNotNull(target);
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
