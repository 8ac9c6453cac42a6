/*
 * Header row holder for VitalsProgressAdapter. It keeps the adapter and a BindingWrapper whose
 * label and value views the adapter fills when binding.
 */
package app.vitals;

import android.widget.LinearLayout;

import app.common.ChatHolder;
import app.databinding.BindingWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressHeaderHolder extends ChatHolder {
    public final VitalsProgressAdapter adapter;
    public final BindingWrapper binding;

    public ProgressHeaderHolder(VitalsProgressAdapter adapter, BindingWrapper binding) {
        super(root(binding));
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Static so it can run inside the super call, which must be the constructor's first statement.
     * The cast requires container to be a LinearLayout.
     */
    private static LinearLayout root(BindingWrapper binding) {
        LinearLayout root = (LinearLayout) binding.container;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
