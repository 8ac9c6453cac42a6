/*
 * Encodes a Map.Entry as two context fields through the shared INSTANCE: first the key under
 * EntryFields.KEY, then the value under EntryFields.VALUE.
 */
package app.util;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import app.core.EntryFields;
import app.encoders.Encoder;
import app.encoders.EncoderContext;

public final class MapEntryEncoder implements Encoder {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value that is not a Map.Entry, or a context that is not an EncoderContext, fails its
        // cast with ClassCastException.
        Map.Entry entry = (Map.Entry) value;
        EncoderContext encoderContext = (EncoderContext) context;
        Charset charset = EntryFields.CHARSET;
        Object key = entry.getKey();
        encoderContext.add(EntryFields.KEY, key);
        encoderContext.add(EntryFields.VALUE, entry.getValue());
    }
}
