/* Stand-in for a TLS library's DH domain parameter spec (BouncyCastle's DHDomainParameterSpec) as a merged
 * file names it: the JCA DHParameterSpec of a group (prime, generator, private value length). */
package spec;

import java.math.BigInteger;
import javax.crypto.spec.DHParameterSpec;

public class DhDomainSpec extends DHParameterSpec {
    public DhDomainSpec(BigInteger prime, BigInteger generator, int privateValueLength) {
        super(prime, generator, privateValueLength);
    }
}
