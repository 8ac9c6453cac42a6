package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.d2d.mobile.glide.ProgressAppGlideModule;

/**
 * The app's Glide module entry that Glide's annotation processor writes for an AppGlideModule (the
 * build runs javac without annotation processing): Glide looks this class up by name when it starts
 * and, through it, installs the OkHttp integration's loader and then the app's ProgressAppGlideModule,
 * whose client carries the progress interceptor. Without it Glide starts with its defaults only.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ProgressAppGlideModule appGlideModule;

    // Glide creates it by reflection with the application context.
    public GeneratedAppGlideModuleImpl(Context context) {
        this.appGlideModule = new ProgressAppGlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        this.appGlideModule.applyOptions(context, builder);
    }

    /**
     * Library modules register first, so the app's module replaces the OkHttp loader with its own
     * client last.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
        this.appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return this.appGlideModule.isManifestParsingEnabled();
    }
}
