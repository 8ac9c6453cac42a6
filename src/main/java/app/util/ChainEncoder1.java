/*
 * Shared INSTANCE encoder whose class initialiser builds a single tag numbered 1 and hands it,
 * wrapped as an EncodeMarker annotation, to Descriptors.message. Encoding accepts a non-null
 * object together with an EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ChainEncoder1 implements Encoder {

    public static final ChainEncoder1 INSTANCE = new ChainEncoder1();

    static {
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, builder1.buildProtobufTag()));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        // A null object fails here, before the context argument is cast.
        ErrorLogger.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;
        throw null;
    }
}
