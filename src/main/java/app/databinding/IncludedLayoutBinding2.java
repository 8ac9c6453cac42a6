package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layout the filter dialog includes: only its root is kept.
 */
public final class IncludedLayoutBinding2 implements ViewBinding {
    public final View rootView;

    public IncludedLayoutBinding2(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
