package app.util;

import app.encoders.Encoder;
import java.io.IOException;

/** Used for a value whose class has no registered encoder: encoding it fails with the class name. */
public final class FallbackEncoder implements Encoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override
    public void encode(Object value, Object context) throws IOException {
        throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
