package app.decode;

import com.bumptech.glide.g_2;

import java.security.MessageDigest;

import k8.o_2;

import m8.h0_2;

/**
 * Identity transformation: returns the resource unchanged and adds no bytes to the MessageDigest.
 */
public final class NoTransformation implements o_2 {
    public static final NoTransformation INSTANCE = new NoTransformation();

    @Override
    public final void a(MessageDigest messageDigest) {
        // do nothing.
    }

    @Override
    public final h0_2 b(g_2 context, h0_2 resource, int outWidth, int outHeight) {
        return resource;
    }
}
