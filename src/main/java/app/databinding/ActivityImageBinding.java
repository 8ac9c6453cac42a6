/*
 * Wraps an inflated activity_image layout and gives access to its FrameLayout root and three child
 * views, which bind finds by id once. inflate creates the layout with no parent and passes it to
 * bind, and bind builds the instance through the private constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.mdstelehealth.provider.R;

/**
 * View binding of activity_image (the full-screen image viewer): the view that shares the
 * thumbnail's transition name, the image shown once loaded, and the loading spinner.
 */
public final class ActivityImageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView txtThumb;
    public final ImageView imageView;
    public final ProgressBar progressBar;

    private ActivityImageBinding(FrameLayout rootView, ImageView txtThumb, ImageView imageView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.txtThumb = txtThumb;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public static ActivityImageBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the root is not attached, so the caller must
        // attach the view that getRoot returns.
        return bind(inflater.inflate(R.layout.activity_image, null, false));
    }

    public static ActivityImageBinding bind(View root) {
        // The cast assumes the layout's root is a FrameLayout. The three lookups are stored
        // unchecked, so a view missing from the layout leaves its field null.
        return new ActivityImageBinding((FrameLayout) root, root.findViewById(R.id.txtThumb),
                root.findViewById(R.id.imageView), root.findViewById(R.id.progressBar));
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
