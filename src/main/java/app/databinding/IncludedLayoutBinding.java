/*
 * Plain view binding that pairs a LinearLayout root with the MonitoringBinding of an included
 * layout; getRoot returns that LinearLayout, and the constructor sets both fields once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public final class IncludedLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final MonitoringBinding includedBinding;
    public final LinearLayout rootLayout;

    public IncludedLayoutBinding(LinearLayout linearLayout, MonitoringBinding monitoringBinding) {
        this.rootLayout = linearLayout;
        this.includedBinding = monitoringBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
