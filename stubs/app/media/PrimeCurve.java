/* A prime-field curve (BouncyCastle's ECCurve.Fp) as a merged ECDH domain builds it. */
package app.media;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;

public final class PrimeCurve extends EcCurve {
    public PrimeCurve(BigInteger prime, BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor) {
        super(new ECCurve.Fp(prime, a, b, order, cofactor));
    }
}
