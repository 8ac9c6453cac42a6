/*
 * Action run after search text changes; patterns picks the screen. Variant 0 works on
 * ComplainFragment. It enables the buttons, shows suggestions from the view model's noteList and
 * restores the list height. The default variant works on EncounterTemplateActivity. It shows the
 * clear icon, diffs the displayed templates against the filtered ones, replaces the displayed list
 * and sends the changes to the list's adapter.
 */
package app.encounter4;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.screens.contact_provider.complaint.ComplainFragment;
import com.d2d.mobile.screens.home.ui.chat.encounter.EncounterTemplateActivity;

import java.util.ArrayList;

import app.encounter.EncounterTemplateAdapter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

import ze.TemplateDiffCallback;

public final class InputChangeTask implements Action {
	public final int patterns;
	public final CharSequence iterator;
	public final Object value;
	
	public InputChangeTask(final CharSequence iterator, final Object value, final int patterns) {
		this.patterns = patterns;
		this.iterator = iterator;
		this.value = value;
	}
	
	@Override
	public final void run() {
		switch (this.patterns) {
			case 0: {
				// enables the complaint actions only while text is entered
				final ComplainFragment fragment = (ComplainFragment) value;
				// Example: for "" the length is 0, so submit is dimmed to 0.6 and disabled; any
				// character gives full alpha and enables it.
				if (iterator.toString().length() > 0) {
					fragment.getBinding().btnSubmit.setAlpha(1.0F);
					fragment.getBinding().btnSubmit.setEnabled(true);
				} else {
					fragment.getBinding().btnSubmit.setAlpha(0.6F);
					fragment.getBinding().btnSubmit.setEnabled(false);
				}
				// ignoreTextChange is one-shot. When it is set, this change skips the add button,
				// clear icon and suggestion refresh, and the flag is reset so the next change is
				// handled.
				if (!fragment.ignoreTextChange) {
					if (iterator.toString().length() > 0) {
						fragment.getBinding().btnAdd.setAlpha(1.0F);
						fragment.getBinding().btnAdd.setEnabled(true);
						fragment.getBinding().ivClear.setVisibility(View.VISIBLE);
					} else {
						// Add is dimmed further (0.4) than submit (0.6) when empty.
						fragment.getBinding().btnAdd.setAlpha(0.4F);
						fragment.getBinding().btnAdd.setEnabled(false);
						fragment.getBinding().ivClear.setVisibility(View.GONE);
					}
					final SuggestionAdapter adapter = fragment.getViewModel().suggestions;
					final ArrayList noteList = fragment.getViewModel().noteList;
					// The adapter now holds the view model's noteList object itself, so later
					// changes to that list show after the next notify.
					adapter.items = noteList;
					adapter.notifyDataSetChanged();
					final ViewGroup.LayoutParams layoutParams = fragment.getBinding().rvSuggestions.getLayoutParams();
					// Reapplies the height that ReasonDataTask measured into suggestionsHeight.
					layoutParams.height = fragment.suggestionsHeight;
					fragment.getBinding().rvSuggestions.setLayoutParams(layoutParams);
				} else {
					fragment.ignoreTextChange = false;
				}
				return;
			}
			default: {
				// shows the filtered templates and dispatches the difference to the list
				final EncounterTemplateActivity activity = (EncounterTemplateActivity) value;
				if (iterator.toString().length() > 0) {
					activity.getBinding().ivClear.setVisibility(View.VISIBLE);
				} else {
					activity.getBinding().ivClear.setVisibility(View.GONE);
				}
				final EncounterTemplateAdapter templateAdapter = activity.templateAdapter;
				ArrayList list = null;
				ArrayList displayed;
				if (templateAdapter != null) {
					displayed = templateAdapter.displayedItems;
				} else {
					displayed = null;
				}
				// checkNotNull throws NullPointerException if the adapter or its displayed list is
				// null, so both must exist before this runs.
				Intrinsics.checkNotNull(displayed);
				final EncounterTemplateAdapter templateAdapter1 = activity.templateAdapter;
				if (templateAdapter1 != null) {
					list = templateAdapter1.filteredItems;
				}
				Intrinsics.checkNotNull(list);
				// The diff must be computed before displayedItems is cleared; done afterwards, it
				// would compare against an empty old list.
				final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new TemplateDiffCallback(displayed, list));
				final EncounterTemplateAdapter templateAdapter2 = activity.templateAdapter;
				if (templateAdapter2 != null) {
					final ArrayList items = templateAdapter2.displayedItems;
					if (items != null) {
						// Clearing and refilling the same list object keeps any adapter that holds
						// it in step with the diff.
						items.clear();
					}
				}
				final EncounterTemplateAdapter templateAdapter3 = activity.templateAdapter;
				if (templateAdapter3 != null) {
					final ArrayList items = templateAdapter3.displayedItems;
					if (items != null) {
						final ArrayList filtered = templateAdapter3.filteredItems;
						// Throws if filteredItems is null, after displayedItems was already
						// cleared.
						Intrinsics.checkNotNull(filtered);
						items.addAll(filtered);
					}
				}
				final RecyclerView.Adapter adapter = activity.getBinding().rvTemplates.getAdapter();
				Intrinsics.checkNotNull(adapter);
				// Sends item-level insert, remove, move and change notices instead of a full
				// refresh; the adapter's data already matches filteredItems by now.
				diffResult.dispatchUpdatesTo(adapter);
				return;
			}
		}
	}
}
