/* Stand-in for BouncyCastle's JcaJceHelper as the merged TLS code reaches it (MacFactory.helper): creates
 * JCA objects through the platform's default providers. */
package crypto;

import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public class JcaHelper {
    public AlgorithmParameters createAlgorithmParameters(String algorithm) throws GeneralSecurityException {
        return AlgorithmParameters.getInstance(algorithm);
    }

    public KeyAgreement createKeyAgreement(String algorithm) throws GeneralSecurityException {
        return KeyAgreement.getInstance(algorithm);
    }

    public Mac createMac(String algorithm) throws GeneralSecurityException {
        return Mac.getInstance(algorithm);
    }

    public MessageDigest createDigest(String algorithm) throws GeneralSecurityException {
        return MessageDigest.getInstance(algorithm);
    }
}
