/* A binary-field curve (BouncyCastle's ECCurve.F2m: x^m + x^k3 + x^k2 + x^k1 + 1, k2 = k3 = 0 for a
 * trinomial) as a merged ECDH domain builds it. */
package app.media;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;

public final class BinaryCurve extends EcCurve {
    public BinaryCurve(int m, int k1, int k2, int k3, BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor) {
        super(new ECCurve.F2m(m, k1, k2, k3, a, b, order, cofactor));
    }
}
