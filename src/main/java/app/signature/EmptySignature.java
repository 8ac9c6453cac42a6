package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A key that adds nothing to the digest.
 */
public final class EmptySignature implements Key {
    /**
     * Shared instance; this class defines no equals, so identity decides equality.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Intentionally a no-op: this key carries no data.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
