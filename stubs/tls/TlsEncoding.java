// Stand-in for a TLS library's wire-format readers (BouncyCastle's TlsUtils) under the shrunk name a
// merged DAO file names (tls.TlsEncoding): fixed-length reads, length-prefixed opaque vectors and
// big-endian integers, failing with EOF or a decode alert (50) on short or oversized input.
package tls;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class TlsEncoding {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private TlsEncoding() {
    }

    /** readFully: exactly length bytes. */
    public static byte[] readOpaqueBytes(int length, InputStream input) throws IOException {
        if (length < 1) {
            return EMPTY_BYTES;
        }
        byte[] bytes = new byte[length];
        int read = 0;
        while (read < length) {
            int count = input.read(bytes, read, length - read);
            if (count < 0) {
                throw new EOFException();
            }
            read += count;
        }
        return bytes;
    }

    public static short readUint8(InputStream input) throws IOException {
        int value = input.read();
        if (value < 0) {
            throw new EOFException();
        }
        return (short) value;
    }

    public static int readUint16(InputStream input) throws IOException {
        int high = input.read();
        int low = input.read();
        if (low < 0) {
            throw new EOFException();
        }
        return (high << 8) | low;
    }

    /** readOpaque8 with a length limit: a one-byte length, then at most maxLength bytes. */
    public static byte[] readFixedBytes(InputStream input, int maxLength) throws IOException {
        short length = readUint8(input);
        if (length > maxLength) {
            throw new TlsException((short) 50, null, null);
        }
        return readOpaqueBytes(length, input);
    }

    /** readUint8ArrayWithUint8Length: a one-byte count, then that many one-byte values (at least one). */
    public static short[] readShortArray(InputStream input) throws IOException {
        short count = readUint8(input);
        if (count < 1) {
            throw new TlsException((short) 50, null, null);
        }
        short[] values = new short[count];
        for (int i = 0; i < count; i++) {
            values[i] = readUint8(input);
        }
        return values;
    }
}
