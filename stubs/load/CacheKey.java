/*
 * Stand-in for Glide's Key (com.bumptech.glide.load.Key) as a merged key generator calls it: adds the
 * key's identity to a digest.
 */
package load;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(MessageDigest digest);
}
