/*
 * Holds the notes row binding, whose first and second labels the notes adapter fills with a note's
 * title and text.
 */
package app.encounter3;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.EncounterNotesListRowBinding;

public final class TelraNoViewHolder extends RecyclerView.ViewHolder {
    public final EncounterNotesListRowBinding binding;

    public TelraNoViewHolder(EncounterNotesListRowBinding textPairBinding2) {
        super(textPairBinding2.getRoot());
        this.binding = textPairBinding2;
    }
}
