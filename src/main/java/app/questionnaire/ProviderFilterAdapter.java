/*
 * Shows questionnaire filter titles in a list and marks the row whose title equals selectedTitle
 * with an end drawable on its label. Each bound row's container carries its InputData as a tag and
 * gets a ClickDispatcher built from this adapter and the row binding.
 */
package app.questionnaire;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.background.ClickDispatcher;
import app.databinding.AbstractBinding;
import app.logging.Logger2;
import app.recycler.RowSelectionListener;

import com.d2d.mobile.model.questionnaire.ProviderQuestionnaireResponse;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderFilterAdapter extends RecyclerView.Adapter {
    public ArrayList items;
    public RowSelectionListener listener;
    /**
     * Compared with each row's title through Intrinsics.areEqual, so a row with a null title never
     * matches this empty starting value.
     */
    public String selectedTitle = "";

    @Override
    public final int getItemCount() {
        int size;
        // A null list and an empty list both give zero rows, so onBindViewHolder is not called
        // while items is null.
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
        FilterNameViewHolder holder = (FilterNameViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList arrayList = this.items;
        ProviderQuestionnaireResponse.InputData inputData = arrayList != null ? (ProviderQuestionnaireResponse.InputData) arrayList.get(position) : null;
        AbstractBinding abstractBinding = holder.binding;
        abstractBinding.label.setText(inputData != null ? inputData.getTitle() : null);
        View view = abstractBinding.container;
        // The tag is replaced on every bind, so a recycled container always carries the data of
        // its current row.
        view.setTag(inputData);
        view.setOnClickListener(new ClickDispatcher(this, 18, abstractBinding));
        boolean isSelected = Intrinsics.areEqual(inputData != null ? inputData.getTitle() : null, this.selectedTitle);
        TextView label = abstractBinding.label;
        if (isSelected) {
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231265, 0);
        } else {
            // The drawable must be cleared because holders are recycled; without this, a row that
            // was once selected would keep the mark.
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AbstractBinding inflate = (AbstractBinding) Logger2.inflate(parent, "parent", R.layout.question_filter_name_row, parent, false,
                "inflate(\n               \u2026rent, false\n            )");
        return new FilterNameViewHolder(inflate);
    }
}
