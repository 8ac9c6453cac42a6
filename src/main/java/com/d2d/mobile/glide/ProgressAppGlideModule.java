/*
 * Configures Glide so that loads of a GlideUrl into an InputStream go through an OkHttp client
 * carrying a ProgressInterceptor, letting that interceptor see the image downloads.
 */
package com.d2d.mobile.glide;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

import app.imageloader.ProgressInterceptor;


public final class ProgressAppGlideModule extends AppGlideModule {

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        ProgressInterceptor progressInterceptor = new ProgressInterceptor();
        // As a network interceptor it runs only for requests that reach the network, not for
        // responses OkHttp serves from its cache.
        builder.addNetworkInterceptor(progressInterceptor);
        OkHttpClient client = builder.build();
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(client);
        // replace drops the loaders Glide registered for GlideUrl to InputStream and installs this
        // one, so no load of that pair bypasses the interceptor.
        registry.replace(GlideUrl.class, InputStream.class, factory);
    }
    
}
