/* Stand-in for BouncyCastle's BigIntegers.fromUnsignedByteArray as a merged point decoder calls it. */
package numeric;

import java.math.BigInteger;
import org.bouncycastle.util.BigIntegers;

public final class BigIntUtil {
    private BigIntUtil() {
    }

    public static BigInteger unsigned(byte[] bytes, int offset, int length) {
        return BigIntegers.fromUnsignedByteArray(bytes, offset, length);
    }
}
