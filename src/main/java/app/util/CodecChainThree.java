/*
 * Exposes one shared encoder. Its class initializer chains three descriptor steps, each wrapping
 * the current builder's protobuf tag with EncodeMarker through ErrorLogger.annotation and passing
 * it to Descriptors.field to get the next builder, numbered 2 and then 3.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class CodecChainThree implements Encoder {
    public static final CodecChainThree INSTANCE = new CodecChainThree();

    // Registers the field descriptors with ids 1 to 3.
    static {
        TagBuilder refreshListener = new TagBuilder(12);
        refreshListener.value = 1;
        TagBuilder refreshListener2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, refreshListener.buildProtobufTag()), 12);
        refreshListener2.value = 2;
        refreshListener2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, refreshListener2.buildProtobufTag()), 12);
        refreshListener2.value = 3;
        // The third builder's tag closes the chain through Descriptors.message.
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, refreshListener2.buildProtobufTag()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.checkNotNull(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
