package app.melvotra;

import androidx.recyclerview.widget.e2_2;

import app.databinding.NoteBaseBinding;

public final class NoteHistoryViewHolder extends e2_2 {
    public final NoteBaseBinding binding;

    public NoteHistoryViewHolder(NoteBaseBinding noteBaseBinding) {
        // The row's root view, taken from the binding, becomes the holder's item view.
        super(noteBaseBinding.e);
        this.binding = noteBaseBinding;
    }
}
