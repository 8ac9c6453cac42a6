/*
 * Binds an image load to one ImageView by reporting the view's usable size, keeping the request in
 * a view tag, and swapping placeholder, error and result images into the view. A size query is
 * answered at once when both dimensions are known. Otherwise the callback is queued on the
 * SizeDeterminer and a single pre-draw listener is registered. onLoadCleared removes that listener
 * and drops the queued callbacks. Every image shown goes through setResourceInternal, which also
 * starts and tracks animatable resources.
 */
package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import appstate.AppState;

import com.mdstelehealth.provider.R;

import coordinator.LoadRequest;
import coordinator.SingleLoadRequest;

import java.util.ArrayList;

import com.bumptech.glide.util.Preconditions;

public abstract class ImageViewTarget extends BaseImageTarget {
    public final View view;
    public final SizeDeterminer sizer;
    /**
     * Holds the currently shown animatable resource, or null; startAnimation, stopAnimation and
     * onLoadCleared act on it.
     */
    public Animatable animation;

    public ImageViewTarget(ImageView imageView) {
        Preconditions.checkNotNull(imageView);
        this.view = imageView;
        this.sizer = new SizeDeterminer(imageView);
    }

    @Override
    public final void getSize(ProtoMessage callback) {
        SizeDeterminer sizeDeterminer = this.sizer;
        int targetWidth = sizeDeterminer.getTargetWidth();
        int targetHeight = sizeDeterminer.getTargetHeight();
        // A dimension is ready when it is positive or equal to Integer.MIN_VALUE. For example, 300
        // x 0 is not ready, so the callback waits for a later pre-draw pass.
        boolean isViewStateAccurate = (targetWidth > 0 || targetWidth == Integer.MIN_VALUE) && (targetHeight > 0 || targetHeight == Integer.MIN_VALUE);
        if (isViewStateAccurate) {
            SingleLoadRequest request = (SingleLoadRequest) callback;
            request.onSizeReady(targetWidth, targetHeight);
            return;
        }
        ArrayList arrayList = sizeDeterminer.callbacks;
        // The contains check keeps each callback queued once, even when getSize is called
        // repeatedly.
        if (!arrayList.contains(callback)) {
            arrayList.add(callback);
        }
        // The pre-draw listener is registered only once; later calls just add to the queue.
        if (sizeDeterminer.preDrawListener == null) {
            ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
            AppState appState = new AppState(sizeDeterminer);
            sizeDeterminer.preDrawListener = appState;
            viewTreeObserver.addOnPreDrawListener(appState);
        }
    }

    @Override
    public final void removeCallback(ProtoMessage callback) {
        this.sizer.callbacks.remove(callback);
    }

    @Override
    public final void setRequest(LoadRequest request) {
        // The request lives under a dedicated tag id rather than the plain view tag, and
        // getRequest reads it back from the same id.
        this.view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
        // Setting a null resource first empties the view and drops the reference to any previous
        // animatable, and then the placeholder is shown.
        setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final LoadRequest getRequest() {
        Object tag = this.view.getTag(R.id.glide_custom_view_target_tag);
        if (tag == null) {
            return null;
        }
        if (tag instanceof LoadRequest) {
            return (LoadRequest) tag;
        }
        // Any non-request object under this tag id is rejected rather than returned.
        throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        SizeDeterminer sizeDeterminer = this.sizer;
        ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
        // The isAlive check is needed because a ViewTreeObserver that is no longer alive throws
        // when listeners are removed.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.preDrawListener);
        }
        // Resetting the listener and emptying the queue makes the next getSize register afresh,
        // and no stale callback receives a size.
        sizeDeterminer.preDrawListener = null;
        sizeDeterminer.callbacks.clear();
        Animatable animatable = this.animation;
        if (animatable != null) {
            animatable.stop();
        }
        setResourceInternal(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    public final void setResourceInternal(Object resource) {
        // Relies on this being an ImageViewTypedTarget. Type 0 shows the resource as a Bitmap and
        // any other type as a Drawable, so the resource's class must match the type.
        int resourceType = ((ImageViewTypedTarget) this).resourceType;
        View target = this.view;
        switch (resourceType) {
            case 0:
                ((ImageView) target).setImageBitmap((Bitmap) resource);
                break;
            default:
                ((ImageView) target).setImageDrawable((Drawable) resource);
                break;
        }
        // An animatable resource is started immediately and remembered for later start and stop
        // calls. Any other resource, including null, clears the reference.
        if (resource instanceof Animatable) {
            Animatable animatable = (Animatable) resource;
            this.animation = animatable;
            animatable.start();
            return;
        }
        this.animation = null;
    }

    @Override
    public final void startAnimation() {
        Animatable animatable = this.animation;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void stopAnimation() {
        Animatable animatable = this.animation;
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public final void onResourceReady(Object resource) {
        setResourceInternal(resource);
    }

    public final String describe() {
        return "Target for: " + this.view;
    }

    @Override
    public final String toString() {
        return describe();
    }
}
