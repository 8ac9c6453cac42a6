package com.d2d.mobile.screens;

import coordinator.BaseRequestOptions;
import coordinator.RequestFutureTarget;
import coordinator.RequestOptions;

import app.util.v6_2;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.dispatch.OutlineHelper;

import app.common.ProviderBaseActivity;

import kotlin.LazyKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mdstelehealth.provider.R;

import app.media.ImageBindingInitializer;
import app.media.ImageLoadCallback;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import m8.DiskCacheStrategy;

import app.databinding.ActivityImageBinding;

import app.logging.Logger2;

/**
 * Full-screen image viewer that shares a transition name with the thumbnail that opened it.
 */
public final class ImageActivity extends ProviderBaseActivity {
    public static final int stable = 0;
    /**
     * The binding is created on first access without locking, so it must only be touched from the
     * main thread.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ImageBindingInitializer(this, 0));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reading the binding here inflates it, and this must happen before any view in it is used
        // below.
        setContentView(getBinding().rootView);
        try {
            String str = "";
            if (getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                Intrinsics.checkNotNull(extras);
                String string2 = extras.getString("transition_name");
                getBinding().txtThumb.setTransitionName(string2);
                Bundle extras2 = getIntent().getExtras();
                Intrinsics.checkNotNull(extras2);
                // A missing extra leaves str null, which fails the null check below and is caught
                // as an error.
                str = extras2.getString("image_url");
            }
            // Sets placeholder, error and fallback drawables so the view always shows something
            // while loading or on failure.
            BaseRequestOptions baseOptions = ((RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions().g(DiskCacheStrategy.b)).A()).d()).t(R.drawable.ic_image_place_holder)).j(R.drawable.ic_broken_image)).k(R.drawable.ic_no_image);
            Intrinsics.checkNotNullExpressionValue(baseOptions, "RequestOptions().diskCac\u2026k(R.drawable.ic_no_image)");
            RequestOptions requestOptions = (RequestOptions) baseOptions;
            Boolean isRemote = str != null ? ct.r_2.p0(str, "https://", false) : null;
            Intrinsics.checkNotNull(isRemote);
            // Anything that is not an https address is loaded as a local file
            Object fromFile = str;
            if (!isRemote) {
                fromFile = Uri.fromFile(new File(str));
            }
            RequestBuilder mRequestBuilder = (RequestBuilder) Glide.c(this).d(this).q(fromFile).a(requestOptions).M(new ImageLoadCallback(this, 0)).d();
            // Integer.MIN_VALUE for both sizes asks for the image at its original size.
            RequestFutureTarget target = new RequestFutureTarget(Integer.MIN_VALUE, Integer.MIN_VALUE);
            mRequestBuilder.L(target, target, mRequestBuilder, v6_2.b);
        } catch (Exception e) {
            OutlineHelper.logError("ImageActivity error: ", e, false);
        }
    }

    public final ActivityImageBinding getBinding() {
        return (ActivityImageBinding) this.binding.getValue();
    }

    /**
     * Finishing after the transition animates the image back to its thumbnail.
     */
    public final void close(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger2.log("close view: " + view, false);
        finishAfterTransition();
    }
}
