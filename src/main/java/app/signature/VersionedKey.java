package app.signature;

import e9.k_2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import k8.h_2;

/**
 * A key made of a base key and an int version number.
 */
public final class VersionedKey implements h_2 {
    public final h_2 key;
    public final int version;

    public VersionedKey(int version, h_2 key) {
        this.version = version;
        this.key = key;
    }


    @Override
    public void a(MessageDigest digest) {
        key.a(digest);
        // The version bytes follow the base key's bytes, so two keys that share a base but differ
        // in version give different digests.
        digest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof VersionedKey) {
            VersionedKey other = (VersionedKey) o;
            // Equality needs both parts to match, in step with the digest and the hash.
            return version == other.version && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return k_2.f(version, key);
    }
}
