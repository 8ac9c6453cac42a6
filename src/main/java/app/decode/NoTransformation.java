/*
 * Identity Glide transformation: transform returns the given resource unchanged whatever size is
 * asked for, and updateDiskCacheKey adds nothing to the digest.
 */
package app.decode;

import android.content.Context;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class NoTransformation implements Transformation {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NoTransformation INSTANCE = new NoTransformation();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // do nothing.
    }

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
