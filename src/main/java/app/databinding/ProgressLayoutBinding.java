package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mdstelehealth.provider.R;

/**
 * View binding of the progress overlay a list screen includes (id progressLayout): the overlay
 * itself (root) and its spinner (progressView).
 */
public final class ProgressLayoutBinding implements ViewBinding {
    public final View rootView;
    public final ProgressBar progressView;

    private ProgressLayoutBinding(View rootView, ProgressBar progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }

    /** Binds the overlay with id progressLayout inside the given screen root. */
    public static ProgressLayoutBinding bindIn(View screenRoot) {
        View overlay = ViewBindings.findChildViewById(screenRoot, R.id.progressLayout);
        if (overlay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(screenRoot.getResources().getResourceName(R.id.progressLayout)));
        }
        return bind(overlay);
    }

    public static ProgressLayoutBinding bind(View rootView) {
        ProgressBar progressView = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressView);
        if (progressView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progressView)));
        }
        return new ProgressLayoutBinding(rootView, progressView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
