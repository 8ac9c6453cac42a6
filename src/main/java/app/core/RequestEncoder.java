/*
 * Holds one shared encoder instance and, at class load, builds a single field tag with value 1.
 * That tag is wrapped in a map keyed by the Descriptor annotation and passed to
 * Descriptors.message.
 */
package app.core;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class RequestEncoder implements Encoder {
    public static final RequestEncoder INSTANCE;

    static {
        RequestEncoder requestEncoder = new RequestEncoder();
        INSTANCE = requestEncoder;
        TagBuilder builder = new TagBuilder(13);
        builder.value = 1;
        Descriptors.message(ErrorLogger.annotation(Descriptor.class, builder.buildFieldTag()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.log(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
