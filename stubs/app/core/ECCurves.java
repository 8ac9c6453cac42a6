/* Stand-in for a TLS library's named-curve lookup (BouncyCastle's ECUtil.getECParameterSpec) as a merged
 * ECDH domain calls it: the curve's parameters from the provider's EC AlgorithmParameters, or null when the
 * platform does not know the curve. */
package app.core;

import crypto.MacFactory;
import java.security.AlgorithmParameters;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;

public final class ECCurves {
    private ECCurves() {
    }

    public static ECParameterSpec namedSpec(MacFactory crypto, ECGenParameterSpec spec) {
        try {
            AlgorithmParameters parameters = crypto.helper.createAlgorithmParameters("EC");
            parameters.init(spec);
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (Exception e) {
            return null;
        }
    }
}
