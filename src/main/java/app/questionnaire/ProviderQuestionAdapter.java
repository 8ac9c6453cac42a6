/*
 * Lists provider questionnaire questions by title. Tapping a row goes through
 * CustomFormClickListener action 0, which passes the row's tagged InputData to listener and then
 * refreshes the whole list.
 */
package app.questionnaire;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuestionListRowBinding;
import app.logging.Logger2;
import app.recycler.RowSelectionListener;

import com.d2d.mobile.model.questionnaire.ProviderQuestionnaireResponse;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderQuestionAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    /**
     * May be null, in which case a click only refreshes the list and reports no row.
     */
    public RowSelectionListener listener;

    @Override
    public final int getItemCount() {
        int size;
        // A null list and an empty list both give zero rows, so binding runs only when items holds
        // entries.
        if (this.items == null || this.items.isEmpty()) {
            size = 0;
        } else {
            ArrayList arrayList = this.items;
            Intrinsics.checkNotNull(arrayList);
            size = arrayList.size();
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProviderQuestionViewHolder holder = (ProviderQuestionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        ArrayList arrayList = this.items;
        // The entry is tagged on the row root, and the click handler rejects a null tag when a
        // listener is set. Entries must therefore be non-null whenever a listener is used.
        ProviderQuestionnaireResponse.InputData inputData = arrayList != null ? (ProviderQuestionnaireResponse.InputData) arrayList.get(position) : null;
        QuestionListRowBinding relativeTextBinding2 = holder.binding;
        relativeTextBinding2.textLabel.setText(inputData != null ? inputData.getTitle() : null);
        View rootLayout = relativeTextBinding2.layoutRoot;

        rootLayout.setTag(inputData);
        // Action 0 must go with this adapter and a QuestionListRowBinding payload, or the listener's
        // casts fail.
        rootLayout.setOnClickListener(new CustomFormClickListener(this, relativeTextBinding2, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        QuestionListRowBinding inflate = (QuestionListRowBinding) Logger2.inflate(parent, "parent", R.layout.question_list_row, parent, false,
                "inflate(\n               \u2026rent, false\n            )");
        // The holder keeps the binding so later binds can reach textLabel and layoutRoot.
        return new ProviderQuestionViewHolder(inflate);
    }
}
