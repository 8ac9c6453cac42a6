/*
 * Carries a template row's TwoTextBinding and uses its root as the item view, so
 * EncounterTemplateAdapter binds the title and label views through it.
 */
package app.encounter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoTextBinding;

public final class TemplateHolder extends RecyclerView.ViewHolder {
    public final TwoTextBinding binding;

    public TemplateHolder(TwoTextBinding twoTextBinding, Context context) {
        super(twoTextBinding.getRoot());
        this.binding = twoTextBinding;
    }
}
