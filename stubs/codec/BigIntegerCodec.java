/* Stand-in for the merged TLS code's big-integer encoder (BouncyCastle's BigIntegers.asUnsignedByteArray)
 * under the shrunk name app.crypto2.KeyAgreementUtil calls: the magnitude as big-endian bytes, with no sign byte. */
package codec;

import java.math.BigInteger;

public final class BigIntegerCodec {
    private BigIntegerCodec() {
    }

    public static byte[] toBytes(BigInteger value) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 1 && bytes[0] == 0) {
            byte[] magnitude = new byte[bytes.length - 1];
            System.arraycopy(bytes, 1, magnitude, 0, magnitude.length);
            return magnitude;
        }
        return bytes;
    }
}
