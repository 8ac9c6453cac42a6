/*
 * Holds one shared encoder instance and, at class load, builds four field tags numbered 1 to 4.
 * Each tag is wrapped in a Descriptor annotation map. The first three feed Descriptors.field and
 * the last goes to Descriptors.message.
 */
package app.core;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class SessionEncoder implements Encoder {
    public static final SessionEncoder INSTANCE;

    static {
        SessionEncoder sessionEncoder = new SessionEncoder();
        INSTANCE = sessionEncoder;
        TagBuilder builder = new TagBuilder(13);
        builder.value = 1;
        // Each new builder comes from the previous builder's tag, so the tag order 1 to 4 follows
        // the order of these statements.
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, builder.buildFieldTag()), 13);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, builder2.buildFieldTag()), 13);
        builder3.value = 3;
        TagBuilder builder4 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, builder3.buildFieldTag()), 13);
        builder4.value = 4;
        Descriptors.message(ErrorLogger.annotation(Descriptor.class, builder4.buildFieldTag()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.log(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
