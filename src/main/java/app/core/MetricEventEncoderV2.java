/*
 * Creates an encoder singleton whose static initializer chains field tags with values 1, 2, 4, 5
 * and 6, each built from the previous annotation map through Descriptors.field. It passes the last
 * map to Descriptors.message without keeping any descriptor. Its encode passes the value to
 * ErrorLogger.log and casts the context.
 */
package app.core;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
import java.util.HashMap;
public final class MetricEventEncoderV2 implements Encoder {
    public static final MetricEventEncoderV2 INSTANCE;

    static {
        MetricEventEncoderV2 instance = new MetricEventEncoderV2();
        INSTANCE = instance;
        TagBuilder firstTag = new TagBuilder(13);
        firstTag.value = 1;
        HashMap schema = ErrorLogger.annotation(Descriptor.class, firstTag.buildFieldTag());
        TagBuilder tag = Descriptors.field(schema, 13);
        tag.value = 2;
        schema = ErrorLogger.annotation(Descriptor.class, tag.buildFieldTag());
        tag = Descriptors.field(schema, 13);
        // Tag value 3 is skipped here, so the field numbers run 1, 2, 4, 5, 6.
        tag.value = 4;
        schema = ErrorLogger.annotation(Descriptor.class, tag.buildFieldTag());
        tag = Descriptors.field(schema, 13);
        tag.value = 5;
        schema = ErrorLogger.annotation(Descriptor.class, tag.buildFieldTag());
        tag = Descriptors.field(schema, 13);
        tag.value = 6;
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
