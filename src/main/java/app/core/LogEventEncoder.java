/*
 * Encodes an EventRecord into an EncoderContext by adding its commonEvent, imageInfo and
 * recognizerOptions fields under three field descriptors whose tag values are 1, 2 and 3. The
 * descriptors are built once in the static initializer and shared through the single INSTANCE, so
 * encode only reads the record and writes to the context.
 */
package app.core;

import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.encoders.FieldDescriptor;
import app.logging.ErrorLogger;
import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements Encoder {
    public static final LogEventEncoder INSTANCE;
    public static final FieldDescriptor inferenceCommonLogEventKey;
    public static final FieldDescriptor imageInfoKey;
    public static final FieldDescriptor recognizerOptionsKey;

    static {
        LogEventEncoder instance = new LogEventEncoder();
        INSTANCE = instance;
        // Each descriptor gets a fresh TagBuilder whose value is set before buildFieldTag, and its
        // annotation map is copied before being stored in the FieldDescriptor.
        TagBuilder tag = new TagBuilder(13);
        tag.value = 1;
        HashMap schema = ErrorLogger.annotation(Descriptor.class, tag.buildFieldTag());
        inferenceCommonLogEventKey = new FieldDescriptor("inferenceCommonLogEvent", ErrorLogger.copyOf(schema));
        tag = new TagBuilder(13);
        tag.value = 2;
        schema = ErrorLogger.annotation(Descriptor.class, tag.buildFieldTag());
        imageInfoKey = new FieldDescriptor("imageInfo", ErrorLogger.copyOf(schema));
        tag = new TagBuilder(13);
        tag.value = 3;
        schema = ErrorLogger.annotation(Descriptor.class, tag.buildFieldTag());
        recognizerOptionsKey = new FieldDescriptor("recognizerOptions", ErrorLogger.copyOf(schema));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Both casts are unchecked, so a wrong argument type throws ClassCastException before
        // anything is written.
        EventRecord record = (EventRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        Object commonEvent = record.commonEvent;
        encoderContext.add(inferenceCommonLogEventKey, commonEvent);
        encoderContext.add(imageInfoKey, record.imageInfo);
        encoderContext.add(recognizerOptionsKey, record.recognizerOptions);
    }
}
