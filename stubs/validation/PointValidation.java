/* Stand-in for BouncyCastle's point validity callback as a merged point decoder makes it: validates a
 * point (decompressed or not) and answers a ValidityResult. */
package validation;

import app.media.EcPoint;
import app.media.ValidityResult;

public final class PointValidation {
    public final EcPoint point;
    public final boolean decompressed;

    public PointValidation(EcPoint point, boolean decompressed) {
        this.point = point;
        this.decompressed = decompressed;
    }

    public ValidityResult check() {
        return new ValidityResult(!point.point.isValid());
    }
}
