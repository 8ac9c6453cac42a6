/*
 * Glide RequestListener that places a loaded image or a placeholder itself, on one of two targets
 * chosen by kind. For kind 0 the target is an ImageActivity: a failure hides its progress bar and
 * shows a placeholder, and a success posts the drawable to it through the main looper. For any
 * other kind the target is a CircleImageView that gets the drawable or a placeholder directly.
 * Both callbacks return true, telling Glide the result is handled, so Glide does not set it on its
 * own target.
 */
package app.media;


import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.d2d.mobile.screens.ImageActivity;

import de.hdodenhof.circleimageview.CircleImageView;
import com.mdstelehealth.provider.R;

import app.logging.Logger2;

import app.dispatch2.DispatchRunnable;

public final class ImageLoadCallback implements RequestListener {
    // 0: full-size image on ImageActivity, otherwise a CircleImageView avatar
    public final int kind;
    /**
     * Both Activity and View implement KeyEvent.Callback, so one field can hold either target; it
     * must match kind, or the cast throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target glideTarget, boolean isFirstResource) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0:
                {
                    ImageActivity imageActivity = (ImageActivity) target;
                    int capacity = ImageActivity.stable;
                    // The spinner is hidden before the placeholder appears.
                    imageActivity.getBinding().progressBar.setVisibility(View.GONE);
                    imageActivity.getBinding().imageView.setImageResource(R.drawable.ic_image_place_holder);
                    return true;
                }
            default:
                // Only the avatar path guards its cast and update; a failure there is logged, and
                // the listener still reports the result as handled.
                try {
                    ((CircleImageView) target).setImageResource(R.drawable.temp_placeholder);
                } catch (Exception e) {
                    Logger2.logException("setUserProfile onLoadFailed error: ", e, false);
                }
                return true;
        }
    }

    public final void showDrawable(Drawable drawable) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0:
                {
                    Handler handler = new Handler(Looper.getMainLooper());
                    ImageActivity imageActivity = (ImageActivity) target;
                    handler.post(new DispatchRunnable(imageActivity, 14, drawable));
                    return;
                }
            default:
                ((CircleImageView) target).setImageDrawable(drawable);
                return;
        }
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target glideTarget, DataSource dataSource, boolean isFirstResource) {
        // Both kinds do the same thing here, because the split by kind happens inside
        // showDrawable; the resource must be a Drawable, or the cast throws.
        switch (kind) {
            case 0:
                showDrawable((Drawable) resource);
                return true;
            default:
                showDrawable((Drawable) resource);
                return true;
        }
    }

    public ImageLoadCallback(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }
}
