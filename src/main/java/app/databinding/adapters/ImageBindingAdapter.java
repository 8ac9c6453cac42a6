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
}
