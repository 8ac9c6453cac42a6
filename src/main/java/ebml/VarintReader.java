/*
 * Reads variable-length integers of one to eight bytes, big-endian, whose byte count is marked by
 * the first set bit of the leading byte. readVarint keeps the leading byte and its length in
 * fields between calls, so if reading the remaining bytes throws, a later call resumes after the
 * leading byte instead of reading a new one.
 */
package ebml;

import java.io.IOException;

import extractor.InputSource;

public final class VarintReader {
    // The position of the first set bit in the leading byte gives the varint's length in bytes
    public static final long[] lengthMasks = {128, 64, 32, 16, 8, 4, 2, 1};
    public final byte[] buffer = new byte[8];
    /**
     * 0 means the next call reads a new leading byte; 1 means length already holds the count from
     * a byte already read.
     */
    public int state;
    public int length;

    /**
     * Joins the bytes big-endian, optionally clearing the length marker bit first. Example: bytes
     * 0x40 0x02 with length 2 give 2 with the marker removed and 0x4002 = 16386 without.
     */
    public static long decodeVarint(boolean removeLengthMask, int varintLength, byte[] bytes) {
        long masked = (long) (bytes[0] & 255);
        if (removeLengthMask) {
            masked &= ~lengthMasks[varintLength - 1];
        }
        for (int index = 1; index < varintLength; index++) {
            masked = (masked << 8) | (bytes[index] & 255);
        }
        return masked;
    }

    public final long readVarint(InputSource input, boolean allowEndOfInput, boolean removeMarker, int maxVarintLength) throws IOException {
        int varintLength = this.state;
        byte[] buffer = this.buffer;
        if (varintLength == 0) {
            if (!input.tryReadFully(buffer, 0, 1, allowEndOfInput)) {
                // -1 signals that tryReadFully returned false for the leading byte; state stays 0.
                return -1;
            }
            int leadingByteValue = buffer[0] & 255;
            int computedLength = -1;
            for (int i = 0; i < 8; i++) {
                if ((leadingByteValue & lengthMasks[i]) != 0) {
                    computedLength = i + 1;
                    break;
                }
            }
            this.length = computedLength;
            // A leading byte of 0 has no set bit and is rejected.
            if (computedLength == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.state = 1;
        }
        int varintLength2 = this.length;
        // Too long for the caller: -2 is returned, state is reset, and the remaining bytes stay
        // unread in the input.
        if (varintLength2 > maxVarintLength) {
            this.state = 0;
            return -2;
        }
        if (varintLength2 != 1) {
            input.readFully(buffer, 1, varintLength2 - 1);
        }
        this.state = 0;
        return decodeVarint(removeMarker, this.length, buffer);
    }
}
