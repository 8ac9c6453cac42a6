/* Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer (a message digest kept for reuse while
 * disk-cache keys are hashed) as the decompiled Glide internals (io/sentry/m2_2, app/util/SdkLogger)
 * name it. */
package state;

import java.security.MessageDigest;

public final class StateHolder {
    public final MessageDigest messageDigest;

    public StateHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
