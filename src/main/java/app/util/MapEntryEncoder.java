package app.util;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import qm.EncoderContext;

/**
 * Writes a map entry as two fields, key then value, through the encoder context.
 */
public final class MapEntryEncoder implements qm.d_2 {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    @Override
    public final void a(Object value, Object context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // Charset is read but not used in encoding here.
        Charset charset = ItemCallback.CHARSET;
        Object key = entry.getKey();
        encoderContext.add(ItemCallback.KEY, key);
        encoderContext.add(ItemCallback.VALUE, entry.getValue());
    }
}
