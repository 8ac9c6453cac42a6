package app.encounter3;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding2;

/**
 * Holds the binding for one encounter note row.
 */
public final class TelraNoViewHolder extends RecyclerView.ViewHolder {
    public final TextPairBinding2 binding;

    public TelraNoViewHolder(TextPairBinding2 textPairBinding2) {
        super(textPairBinding2.getRoot());
        this.binding = textPairBinding2;
    }
}
