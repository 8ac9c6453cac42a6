/*
 * Writes a SpanData's error field as one named field, "errorCode", with tag value 1. The
 * descriptor is built once at class load from a Descriptor annotation map and shared by every
 * encode call.
 */
package app.core;

import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.encoders.FieldDescriptor;
import app.logging.ErrorLogger;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements Encoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        TagBuilder builder = new TagBuilder(13);
        builder.value = 1;
        HashMap map = ErrorLogger.annotation(Descriptor.class, builder.buildFieldTag());
        errorCodeDescriptor = new FieldDescriptor("errorCode", ErrorLogger.copyOf(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a SpanData and the context an EncoderContext; any other types fail
        // here with ClassCastException.
        SpanData errorCodeSpan = (SpanData) value;
        EncoderContext encoderContext = (EncoderContext) context;
        ErrorCode error = errorCodeSpan.error;
        // Only the error field is written; no other field of the span reaches the context.
        encoderContext.add(errorCodeDescriptor, error);
    }
}
