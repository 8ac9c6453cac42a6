package app.encoders;

import java.io.IOException;

/** The output an {@link Encoder} writes to: one call per field, keyed by its descriptor. */
public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
