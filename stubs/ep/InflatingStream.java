/*
 * Stand-in for the food-recognition SDK's compressed file reader (the SDK is not served): the
 * ".jalbevan2" nutrition database is a zlib-deflated file, read inflated.
 */
package ep;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;

public final class InflatingStream {
    private final InflaterInputStream stream;

    public InflatingStream(InputStream input) {
        this.stream = new InflaterInputStream(input);
    }

    /** Inflated bytes into buffer; -1 at the end. */
    public int read(byte[] buffer) throws IOException {
        return stream.read(buffer);
    }

    /** Ends the inflater (the underlying stream is closed by its owner). */
    public void release() {
        try {
            stream.close();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
