package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the learn-more panel of the scan screen, a layout the scan screen includes.
 */
public final class LearnMoreBinding implements ViewBinding {
    public final View rootView;

    private LearnMoreBinding(View rootView) {
        this.rootView = rootView;
    }

    public static LearnMoreBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LearnMoreBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
