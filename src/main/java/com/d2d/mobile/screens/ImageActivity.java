/*
 * Shows one image full-screen. The image address and a shared-element transition name come from
 * the intent extras, and the name goes onto the thumbnail view. Glide then loads the image at its
 * original size, with no disk cache, a placeholder, error and fallback drawables, and an
 * ImageLoadCallback listener. Any failure during setup is logged instead of crashing the screen.
 * close ends the activity through the exit transition.
 */
package com.d2d.mobile.screens;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;


import android.net.Uri;
import android.os.Bundle;
import android.view.View;


import app.common.ProviderBaseActivity;

import kotlin.LazyKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mdstelehealth.provider.R;

import app.media.ImageLoadCallback;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.text.StringsKt;

import app.databinding.ActivityImageBinding;

import app.logging.Logger2;

public final class ImageActivity extends ProviderBaseActivity {
    public static final int stable = 0;
    /**
     * The binding is inflated on the first getBinding call. NONE mode adds no locking, so the
     * binding must be read from one thread only, the main thread here.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ActivityImageBinding.inflate(getLayoutInflater()));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
                str = extras2.getString("image_url");
            }
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).dontTransform().dontAnimate().placeholder(R.drawable.ic_image_place_holder).error(R.drawable.ic_broken_image).fallback(R.drawable.ic_no_image);
            // With no extras, or no "image_url" extra, str is null. isRemote is then null, and
            // checkNotNull throws into the catch below, so nothing loads.
            Boolean isRemote = str != null ? StringsKt.startsWith(str, "https://", false) : null;
            Intrinsics.checkNotNull(isRemote);
            // Anything that is not an https address is loaded as a local file
            Object fromFile = str;
            if (!isRemote) {
                fromFile = Uri.fromFile(new File(str));
            }
            // The request is not put into a view here, so the result reaches the screen only
            // through the ImageLoadCallback listener.
            RequestBuilder mRequestBuilder = Glide.with(this).load(fromFile).apply(requestOptions).listener(new ImageLoadCallback(this, 0));
            // Target.SIZE_ORIGINAL (Integer.MIN_VALUE) for both sizes asks for the image at its original size.
            mRequestBuilder.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        } catch (Exception e) {
            Logger2.logError("ImageActivity error: ", e, false);
        }
    }

    public final ActivityImageBinding getBinding() {
        return (ActivityImageBinding) this.binding.getValue();
    }

    /**
     * finishAfterTransition plays the return transition for the shared element before the activity
     * finishes.
     */
    public final void close(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Logger2.log("close view: " + view, false);
        finishAfterTransition();
    }
}
