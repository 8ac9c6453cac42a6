/*
 * Keeps a row's binding so NoteHistoryAdapter can fill the date, author, category and note views
 * without looking them up again.
 */
package app.melvotra;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NoteBaseBinding;

public final class NoteHistoryViewHolder extends RecyclerView.ViewHolder {
    public final NoteBaseBinding binding;

    public NoteHistoryViewHolder(NoteBaseBinding noteBaseBinding) {
        super(noteBaseBinding.getRoot());
        this.binding = noteBaseBinding;
    }
}
