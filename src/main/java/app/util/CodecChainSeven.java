/*
 * Holds a single shared encoder and, when the class initializes, runs a chain of seven descriptor
 * steps in a fixed order. A TagBuilder numbered 1 is turned into a protobuf tag, marked with
 * EncodeMarker through ErrorLogger.annotation and given to Descriptors.field. The builder that
 * call returns is numbered next, and so on up to 7.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class CodecChainSeven implements Encoder {
    /**
     * Created before the static block below runs, because static initializers execute in source
     * order.
     */
    public static final CodecChainSeven INSTANCE = new CodecChainSeven();

    // Registers the field descriptors with ids 1 to 7.
    static {
        TagBuilder refreshListener = new TagBuilder(12);
        refreshListener.value = 1;
        TagBuilder refreshListener2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, refreshListener.buildProtobufTag()), 12);
        refreshListener2.value = 2;
        refreshListener2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, refreshListener2.buildProtobufTag()), 12);
        refreshListener2.value = 3;
        refreshListener2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, refreshListener2.buildProtobufTag()), 12);
        refreshListener2.value = 4;
        refreshListener2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, refreshListener2.buildProtobufTag()), 12);
        refreshListener2.value = 5;
        refreshListener2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, refreshListener2.buildProtobufTag()), 12);
        refreshListener2.value = 6;
        refreshListener2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, refreshListener2.buildProtobufTag()), 12);
        refreshListener2.value = 7;
        // The seventh tag ends the chain in Descriptors.message, which yields no further builder.
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, refreshListener2.buildProtobufTag()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.checkNotNull(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
