/*
 * Stand-in for the food-recognition SDK's compressed file reader (the SDK is not served): the
 * ".jalbevan2" nutrition database is read inflated, from its first entry when it is a zip archive
 * (local header "PK\3\4"), else as a zlib stream.
 */
package ep;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipInputStream;

public final class InflatingStream {
    private final InputStream stream;

    public InflatingStream(InputStream input) {
        try {
            BufferedInputStream buffered = new BufferedInputStream(input);
            buffered.mark(4);
            byte[] header = new byte[4];
            int read = buffered.read(header);
            buffered.reset();
            if (read == 4 && header[0] == 'P' && header[1] == 'K' && header[2] == 3 && header[3] == 4) {
                ZipInputStream zip = new ZipInputStream(buffered);
                zip.getNextEntry();
                this.stream = zip;
            } else {
                this.stream = new InflaterInputStream(buffered);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Inflated bytes into buffer; -1 at the end. */
    public int read(byte[] buffer) throws IOException {
        return stream.read(buffer);
    }

    /** Closes the inflating reader (and with it the underlying stream). */
    public void release() {
        try {
            stream.close();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
