/* Stand-in for a TLS library's finite-field Diffie-Hellman group (BouncyCastle's DHGroup) as a merged file
 * names it: prime, generator and the private value length in bits (0 = unspecified). */
package dh;

import java.math.BigInteger;

public class DhGroup {
    public final BigInteger prime;
    public final BigInteger generator;
    public final int privateValueLength;

    public DhGroup(BigInteger prime, BigInteger generator, int privateValueLength) {
        this.prime = prime;
        this.generator = generator;
        this.privateValueLength = privateValueLength;
    }
}
