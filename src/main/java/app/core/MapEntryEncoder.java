/*
 * Encodes a Map.Entry as two fields through one shared, stateless instance: the key under
 * EntryFields.KEY, then the value under EntryFields.VALUE.
 */
package app.core;

import app.encoders.Encoder;
import app.encoders.EncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Input that is not a Map.Entry fails here with ClassCastException.
        Map.Entry entry = (Map.Entry) value;
        EncoderContext encoderContext = (EncoderContext) context;
        Charset charset = EntryFields.CHARSET;
        encoderContext.add(EntryFields.KEY, entry.getKey());
        encoderContext.add(EntryFields.VALUE, entry.getValue());
    }
}
