package app.encoders;

import java.io.IOException;

/**
 * Writes the fields of one value into an {@link EncoderContext}. The app's event and metrics
 * encoders implement it, one shared INSTANCE per message type, and are looked up by the message
 * class they were registered for.
 */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
