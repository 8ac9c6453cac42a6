package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the toolbar the help screen includes, the one that shows the device battery.
 */
public final class ToolbarBatteryBinding implements ViewBinding {
    public final View rootView;

    private ToolbarBatteryBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ToolbarBatteryBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBatteryBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
