package com.d2d.mobile.glide;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.bumptech.glide.b_2;

import gu.a0_2;
import gu.b0_2;

import app.imageloader.ProgressInterceptor;

import app.database.dao.c1_2;

import app.callback.a_2;

/**
 * Installs an HTTP client carrying a ProgressInterceptor as Glide's network loader.
 */
public final class ProgressAppGlideModule extends a_2 {

    @Override
    public final void b(Context context, b_2 glide, c1_2 registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");

        a0_2 builder = new a0_2();
        ProgressInterceptor progressInterceptor = new ProgressInterceptor();
        // The interceptor must be added before the client is built from this builder.
        builder.d.add(progressInterceptor);
        b0_2 client = new b0_2(builder);
        j8.b_2 factory = new j8.b_2(client);
        glide.d.k(factory);
    }
    
}
