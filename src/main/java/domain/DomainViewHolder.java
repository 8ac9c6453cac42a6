/*
 * Row holder that passes the binding's container view to RecyclerView and keeps no other
 * reference.
 */
package domain;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractRowBinding;

public final class DomainViewHolder
extends RecyclerView.ViewHolder {

    public DomainViewHolder(AbstractRowBinding abstractRowBinding) {
        super(abstractRowBinding.container);
    }
}
