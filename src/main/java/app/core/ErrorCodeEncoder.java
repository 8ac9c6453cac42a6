package app.core;

import app.collections.AnnotationMaps;
import app.encoding.Encoder;
import app.encoding.EncoderContext;
import app.encoding.FieldDescriptor;
import app.proto.AnnotationBuilder;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a SpanData's error code as a single field named errorCode.
 */
public final class ErrorCodeEncoder implements Encoder {
    public static final ErrorCodeEncoder INSTANCE = new ErrorCodeEncoder();
    public static final FieldDescriptor errorCodeDescriptor;

    static {
        // The descriptor's annotation map holds one Descriptor entry with tag 1.
        AnnotationBuilder builder = new AnnotationBuilder(13);
        builder.tag = 1;
        HashMap map = AnnotationMaps.of(Descriptor.class, builder.build());
        // The descriptor is built from a copy of the map, not the map itself.
        errorCodeDescriptor = new FieldDescriptor("errorCode", AnnotationMaps.copyOf(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a SpanData. Any other type fails this cast.
        SpanData errorCodeSpan = (SpanData) value;
        EncoderContext encoderContext = (EncoderContext) context;
        ErrorCode error = errorCodeSpan.error;
        encoderContext.add(errorCodeDescriptor, error);
    }
}
