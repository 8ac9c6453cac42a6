/*
 * Wraps one non-null object as a Glide cache key: equality and hash follow the wrapped object, and
 * the disk cache digest is the bytes of its string form in Key.CHARSET.
 */
package app.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

/**
 * A key that wraps an object and digests its string form.
 */
public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Fails fast on null, so equals, hashCode and updateDiskCacheKey can dereference object
        // without checks.
        Preconditions.checkNotNull(object);
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }
}
