/*
 * RecyclerView adapter for reason-for-visit suggestions. items is assigned from outside;
 * InputChangeTask sets it to the view model's noteList. Each reason row shows its text in
 * subtitle, with the InputData as the view's tag and a ClickDispatcher click handler. One trailing
 * row hides both views and puts an ActivityUiRunnable on title.
 */
package app.encounter4;

import app.logging.Logger2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RowSelectionListener;


import app.common.ActivityUiRunnable;

import com.d2d.mobile.model.encounter.SuggestionsResponse;
import com.mdstelehealth.provider.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SummaryBindingBase;

import app.background.ClickDispatcher;

public final class SuggestionAdapter extends RecyclerView.Adapter {
	public Context context;
	/**
	 * Holds SuggestionsResponse.InputData elements; null and empty both give zero rows.
	 */
	public List items;
	public RowSelectionListener listener;
	
	// one extra row follows the suggestions; nothing is shown without suggestions
	@Override
	public final int getItemCount() {
		// Example: three suggestions give four rows, at positions 0 to 3; none give zero rows, so
		// the trailing row never shows alone.
		final Collection items = this.items;
		return (items == null || items.isEmpty()) ? 0 : (1 + items.size());
	}
	
	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		final SummaryBindingBase summaryBinding = (SummaryBindingBase) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.suggestion_list_row, parent, false);
		// The context is taken again from the parent on every inflate and handed to the view
		// holder.
		context = parent.getContext();
		final Context context = this.context;
		Intrinsics.checkNotNull(context);
		return new SuggestionViewHolder(summaryBinding, context);
	}
	
	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
		final SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder)viewHolder;
		try {
			final SummaryBindingBase binding = suggestionViewHolder.binding;
			final List items = this.items;
			Intrinsics.checkNotNull(items);
			// Position items.size() is the trailing row. With three items, positions 0 to 2 bind
			// reasons and position 3 takes the branch below.
			if (n != items.size()) {
				final SuggestionsResponse.InputData inputData = (SuggestionsResponse.InputData)items.get(n);
				final View title = binding.title;
				final TextView subtitle = binding.subtitle;
				try {
					// Reason rows show only subtitle; the text, tag and click handler all go on
					// that view.
					title.setVisibility(View.GONE);
					subtitle.setVisibility(View.VISIBLE);
					subtitle.setText(inputData.getReason_for_visit());
					subtitle.setTag(inputData);
					subtitle.setOnClickListener(new ClickDispatcher(this, 6, binding));
					return;
				}
				catch (Exception computeNodeType) {
					Logger2.logError("onBindViewHolder error: ", computeNodeType, false);
					return;
				}
			}
			binding.title.setVisibility(View.GONE);
			binding.subtitle.setVisibility(View.GONE);
			// For the trailing row, both views are hidden and the click handler goes on title
			// instead of subtitle.
			binding.title.setOnClickListener(new ActivityUiRunnable(10, this));
		}
		catch (Exception ex) {
			// A bad cast or null list is logged here and the row is left as it was bound before.
			Logger2.logError("onBindViewHolder error: ", ex, false);
		}
	}
}
