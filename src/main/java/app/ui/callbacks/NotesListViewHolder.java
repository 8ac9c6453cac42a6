/*
 * Keeps the NotesListRowBinding of one note row so AdapterData can reset its text, tags and
 * visibility on every rebind; the binding's root is the item view.
 */
package app.ui.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NotesListRowBinding;

public final class NotesListViewHolder extends RecyclerView.ViewHolder {

    public final NotesListRowBinding binding;

    public NotesListViewHolder(NotesListRowBinding swipeItemBinding4, Context context) {
        super(swipeItemBinding4.getRoot());
        this.binding = swipeItemBinding4;
    }
}
