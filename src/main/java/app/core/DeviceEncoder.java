/*
 * Holds one shared encoder instance and, at class load, builds two chained field tags numbered 1
 * and 2. Each tag is wrapped in a Descriptor annotation map. The first goes through
 * Descriptors.field and the second to Descriptors.message.
 */
package app.core;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class DeviceEncoder implements Encoder {
    public static final DeviceEncoder INSTANCE;

    static {
        DeviceEncoder deviceEncoder = new DeviceEncoder();
        INSTANCE = deviceEncoder;
        TagBuilder builder = new TagBuilder(13);
        builder.value = 1;
        // The builder returned here takes the tag of builder 1 as its input, which sets the order:
        // tag 1, then tag 2.
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, builder.buildFieldTag()), 13);
        builder2.value = 2;
        Descriptors.message(ErrorLogger.annotation(Descriptor.class, builder2.buildFieldTag()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.log(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
