/*
 * Holds a RowBinding2 row and the ItemCallback it was created with, handing the binding's root
 * layout to ChatHolder as the item view; it sets no content itself.
 */
package app.sleep;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.common.ChatHolder;
import app.databinding.RowBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class ReadOnlyViewHolder extends ChatHolder {
    public static final int DEFAULT_TYPE = 0;
    public final ItemCallback callback;
    public final RowBinding2 binding;

    public ReadOnlyViewHolder(ItemCallback callback, RowBinding2 binding) {
        super(binding.root);
        this.callback = callback;
        LinearLayoutCompat container = binding.root;
        Intrinsics.checkNotNullExpressionValue(container, "binding.root");
        this.binding = binding;
    }
}
