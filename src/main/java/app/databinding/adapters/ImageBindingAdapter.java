package app.databinding.adapters;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a photo or logo from its URL into an image view; no URL clears the image.
 */
public final class ImageBindingAdapter {

    private ImageBindingAdapter() {
    }

    public static void loadImage(ImageView imageView, String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void setImageUrl(ImageView imageView, String url) {
        loadImage(imageView, url);
    }

    /**
     * CameraX's CallbackToFutureAdapter.getFuture under the name the food SDK's camera start calls it
     * by: hands a new completer to the resolver and returns the future that completer completes (a
     * resolver that throws fails it).
     */
    public static concurrent.ResultFuture toFuture(u3.k_2 resolver) {
        concurrent.ResultFuture result = new concurrent.ResultFuture();
        u3.j_2 completer = new u3.j_2();
        completer.future.whenComplete((value, error) -> {
            if (error == null) {
                result.set(value);
            } else {
                result.setException(error instanceof java.util.concurrent.CompletionException && error.getCause() != null ? error.getCause() : error);
            }
        });
        try {
            resolver.e(completer);
        } catch (Exception e) {
            completer.b(e);
        }
        return result;
    }
}
