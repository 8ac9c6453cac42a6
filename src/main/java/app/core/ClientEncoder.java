/*
 * Holds one shared encoder instance and, at class load, builds three field tags numbered 1 to 3.
 * Each tag is wrapped in a Descriptor annotation map. The first two feed Descriptors.field and the
 * last goes to Descriptors.message.
 */
package app.core;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ClientEncoder implements Encoder {
    public static final ClientEncoder INSTANCE;

    static {
        ClientEncoder clientEncoder = new ClientEncoder();
        INSTANCE = clientEncoder;
        TagBuilder builder = new TagBuilder(13);
        builder.value = 1;
        // Each step wraps the previous builder's tag in a Descriptor annotation map and gets the
        // next builder from Descriptors.field, so the tags are chained in order 1, 2, 3.
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, builder.buildFieldTag()), 13);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, builder2.buildFieldTag()), 13);
        builder3.value = 3;
        Descriptors.message(ErrorLogger.annotation(Descriptor.class, builder3.buildFieldTag()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.log(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
