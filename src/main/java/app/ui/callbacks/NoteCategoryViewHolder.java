/*
 * Keeps the WarningBinding of one category row so AlertsAdapter can reach its views; the binding's
 * root view is the recycled item view.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.WarningBinding;

public final class NoteCategoryViewHolder extends RecyclerView.ViewHolder {

    public final WarningBinding binding;

    public NoteCategoryViewHolder(WarningBinding warningBinding, Context context) {
        super(warningBinding.getRoot());
        this.binding = warningBinding;
    }
}
