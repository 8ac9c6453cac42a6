/*
 * Pairs a LinearLayout root with the MonitoringBinding of its content, and returns that root as
 * the ViewBinding root view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding
{
    public final LinearLayout root;
    public final MonitoringBinding contentBinding;

    public ContainerBinding(final LinearLayout root, final MonitoringBinding contentBinding) {
        this.root = root;
        this.contentBinding = contentBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
