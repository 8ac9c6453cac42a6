/* Stand-in for BouncyCastle's ECCurve as a merged point decoder uses it (wraps the real curve): field
 * size, infinity, points from coordinates and from a compressed x. */
package app.media;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.util.BigIntegers;

public abstract class EcCurve {
    public final ECCurve curve;

    protected EcCurve(ECCurve curve) {
        this.curve = curve;
    }

    public int fieldSize() {
        return curve.getFieldSize();
    }

    public EcPoint infinity() {
        return new EcPoint(curve.getInfinity());
    }

    public EcPoint pointOf(BigInteger x, BigInteger y) {
        return new EcPoint(curve.createPoint(x, y));
    }

    /** The point with this x whose y has the given parity bit (the X9.62 compressed form). */
    public EcPoint pointFromX(int yBit, BigInteger x) {
        int length = (fieldSize() + 7) / 8;
        byte[] encoded = new byte[1 + length];
        encoded[0] = (byte) (2 + yBit);
        byte[] xBytes = BigIntegers.asUnsignedByteArray(length, x);
        System.arraycopy(xBytes, 0, encoded, 1, length);
        return new EcPoint(curve.decodePoint(encoded));
    }
}
