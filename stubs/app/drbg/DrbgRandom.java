/* Stand-in for BouncyCastle's SP800SecureRandom under the name the merged library code gives it: a
 * deterministic-random-bit-generator backed SecureRandom (here on the platform's DRBG). */
package app.drbg;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class DrbgRandom extends SecureRandom {
    private final SecureRandom drbg;

    public DrbgRandom() {
        SecureRandom chosen;
        try {
            chosen = SecureRandom.getInstance("DRBG");
        } catch (NoSuchAlgorithmException e) {
            chosen = new SecureRandom();
        }
        this.drbg = chosen;
    }

    @Override
    public void nextBytes(byte[] bytes) {
        drbg.nextBytes(bytes);
    }

    @Override
    public byte[] generateSeed(int numBytes) {
        return drbg.generateSeed(numBytes);
    }
}
