/* Stand-in for BouncyCastle's entropy source provider under the name the merged library code gives it:
 * the SecureRandom entropy is drawn from. */
package app.random;

import java.security.SecureRandom;

public final class RandomHolder {
    public final SecureRandom random;

    public RandomHolder(SecureRandom random) {
        this.random = random;
    }
}
