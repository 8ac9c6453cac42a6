package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of one vital card of the scan screen, a layout the scan screen includes.
 */
public final class VitalCardBinding implements ViewBinding {
    public final View rootView;

    private VitalCardBinding(View rootView) {
        this.rootView = rootView;
    }

    public static VitalCardBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new VitalCardBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
