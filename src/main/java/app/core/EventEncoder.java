/*
 * Holds one shared encoder instance and, at class load, builds six field tags numbered 1 to 6.
 * Each tag is wrapped in a Descriptor annotation map and fed to Descriptors.field to get the next
 * builder. The sixth tag goes to Descriptors.message.
 */
package app.core;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class EventEncoder implements Encoder {
    public static final EventEncoder INSTANCE;

    static {
        EventEncoder eventEncoder = new EventEncoder();
        INSTANCE = eventEncoder;
        TagBuilder builder = new TagBuilder(13);
        builder.value = 1;
        // Every later step repeats this pattern, so each builder depends on the previous tag and
        // the numbering stays in order.
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, builder.buildFieldTag()), 13);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, builder2.buildFieldTag()), 13);
        builder3.value = 3;
        TagBuilder builder4 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, builder3.buildFieldTag()), 13);
        builder4.value = 4;
        TagBuilder builder5 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, builder4.buildFieldTag()), 13);
        builder5.value = 5;
        TagBuilder builder6 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, builder5.buildFieldTag()), 13);
        builder6.value = 6;
        Descriptors.message(ErrorLogger.annotation(Descriptor.class, builder6.buildFieldTag()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.log(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
