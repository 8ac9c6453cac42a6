/* Stand-in for BouncyCastle's ECPoint as a merged point decoder uses it (wraps the real ECPoint): the
 * infinity check, and context.validate(point, name, callback), the precomputation hook validity checks
 * run through. */
package app.media;

import org.bouncycastle.math.ec.ECPoint;
import validation.PointValidation;

public final class EcPoint {
    public final ECPoint point;
    public final Context context = new Context();

    public EcPoint(ECPoint point) {
        this.point = point;
    }

    public boolean isInfinity() {
        return point.isInfinity();
    }

    /** The point's precomputation store, keyed by name. */
    public static final class Context {
        private final java.util.Map<String, Object> precomputed = new java.util.HashMap<>();

        public synchronized Object validate(EcPoint point, String name, PointValidation callback) {
            Object info = precomputed.get(name);
            if (info == null) {
                info = callback.check();
                precomputed.put(name, info);
            }
            return info;
        }
    }
}
