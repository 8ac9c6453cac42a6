/*
 * Holds an ICD row's IconTextBinding and uses its root view as the holder's item view, so
 * IcdAdapter can reach the row's widgets.
 */
package app.encounter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTextBinding;

public final class IcdHolder extends RecyclerView.ViewHolder {
    public final IconTextBinding binding;

    public IcdHolder(IconTextBinding iconTextBinding) {
        super(iconTextBinding.getRoot());
        this.binding = iconTextBinding;
    }
}
