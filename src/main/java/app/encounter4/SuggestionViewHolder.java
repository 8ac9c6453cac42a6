/*
 * Holds the inflated suggestion row binding so SuggestionAdapter can reach title and subtitle; the
 * binding root becomes the item view, and the context is not kept.
 */
package app.encounter4;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryBindingBase;

public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
	public final SummaryBindingBase binding;
	
	public SuggestionViewHolder(final SummaryBindingBase binding, final Context context) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
