/*
 * Extends a base Glide key with an int version, so bumping the version changes both in-memory
 * equality and the disk cache digest.
 */
package app.signature;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A key made of a base key and an int version number.
 */
public final class VersionedKey implements Key {
    public final Key key;
    public final int version;

    public VersionedKey(int version, Key key) {
        this.version = version;
        this.key = key;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        key.updateDiskCacheKey(digest);
        // After the base key's bytes, adds the version as four big-endian bytes, ByteBuffer's
        // default order; version 3 adds 00 00 00 03.
        digest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof VersionedKey) {
            VersionedKey other = (VersionedKey) o;
            return version == other.version && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, version);
    }
}
