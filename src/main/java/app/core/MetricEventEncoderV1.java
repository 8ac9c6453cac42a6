/*
 * Creates an encoder singleton whose static initializer chains field tags with values 1 to 4, each
 * built from the previous annotation map through Descriptors.field. It passes the last map to
 * Descriptors.message without keeping any descriptor. Its encode passes the value to
 * ErrorLogger.log and casts the context.
 */
package app.core;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
import java.util.HashMap;
public final class MetricEventEncoderV1 implements Encoder {
    public static final MetricEventEncoderV1 INSTANCE;

    static {
        MetricEventEncoderV1 instance = new MetricEventEncoderV1();
        INSTANCE = instance;
        TagBuilder firstTag = new TagBuilder(13);
        firstTag.value = 1;
        HashMap schema = ErrorLogger.annotation(Descriptor.class, firstTag.buildFieldTag());
        // Descriptors.field takes the previous field's annotation map and returns the builder for
        // the next field.
        TagBuilder tag = Descriptors.field(schema, 13);
        tag.value = 2;
        schema = ErrorLogger.annotation(Descriptor.class, tag.buildFieldTag());
        tag = Descriptors.field(schema, 13);
        tag.value = 3;
        schema = ErrorLogger.annotation(Descriptor.class, tag.buildFieldTag());
        tag = Descriptors.field(schema, 13);
        tag.value = 4;
        HashMap lastSchema = ErrorLogger.annotation(Descriptor.class, tag.buildFieldTag());
        Descriptors.message(lastSchema);
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.log(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
