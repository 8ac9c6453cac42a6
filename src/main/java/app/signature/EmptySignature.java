package app.signature;

import java.security.MessageDigest;

import k8.h_2;

/**
 * A key that adds nothing to the digest.
 */
public final class EmptySignature implements h_2 {
    /**
     * Shared instance; this class defines no equals, so identity decides equality.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void a(MessageDigest messageDigest) {
        // Intentionally a no-op: this key carries no data.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
