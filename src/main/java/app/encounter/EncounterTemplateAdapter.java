/*
 * Lists encounter templates as two-text rows: the template title, and a label looked up under the
 * key view_details. Each row gets two TemplateItemClickListener instances, kind 0 on the title and
 * kind 1 on the label, and both hold this adapter and the row binding. The Context used for the
 * label is captured when a row view is created and reused when rows are bound.
 */
package app.encounter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.melvotra.MelvoTraPresenter;
import app.common.AppFlags;
import app.common.AppUtils;
import app.databinding.TwoTextBinding;
import app.logging.Logger2;

import com.d2d.mobile.model.template.encounter.EncounterTemplateResponse;
import com.mdstelehealth.provider.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EncounterTemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<EncounterTemplateResponse.InputData> templates;
    public MelvoTraPresenter presenter;
    /** The rows shown as one list object (templates points at it), which the template search refills in place. */
    public java.util.ArrayList<EncounterTemplateResponse.InputData> displayedItems = new java.util.ArrayList<>();
    /** The template search's result (the view model's filteredTemplates). */
    public java.util.ArrayList<EncounterTemplateResponse.InputData> filteredItems = new java.util.ArrayList<>();

    @Override
    public final int getItemCount() {
        List<EncounterTemplateResponse.InputData> list = this.templates;
        // Null and empty template lists both give zero rows.
        if (((list == null || list.isEmpty()) ? 1 : 0) != 0) {
            return 0;
        }
        List<EncounterTemplateResponse.InputData> list2 = this.templates;
        Intrinsics.checkNotNull(list2);
        return list2.size();
    }

    /**
     * Needs context to be set, which holds because RecyclerView creates a holder before it binds
     * one. templates is non-null here because getItemCount returned a positive count.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TemplateHolder templateHolder = (TemplateHolder) viewHolder;
        Intrinsics.checkNotNullParameter(templateHolder, "holder");
        List<EncounterTemplateResponse.InputData> list = this.templates;
        Intrinsics.checkNotNull(list);
        EncounterTemplateResponse.InputData inputData = list.get(i);
        TwoTextBinding twoTextBinding = templateHolder.binding;
        TextView textView = twoTextBinding.secondText;
        boolean enabled = AppFlags.enabled;
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        textView.setText(AppUtils.getLabel(context, "view_details"));
        TextView textView2 = twoTextBinding.firstText;
        // Only the title view carries the template as its tag.
        textView2.setTag(inputData);
        textView2.setOnClickListener(new TemplateItemClickListener(this, twoTextBinding, 0));
        textView.setOnClickListener(new TemplateItemClickListener(this, twoTextBinding, 1));
        // The title is set from the current item on every bind, so a recycled row never shows a
        // previous template's title.
        textView2.setText(inputData.getTitle());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TwoTextBinding binding = (TwoTextBinding) Logger2.inflateBinding(viewGroup, "parent", R.layout.encounter_template_row, viewGroup, false, "inflate(\n            Lay…          false\n        )");
        // Context is refreshed from the parent each time a holder is created and stays on the
        // adapter for later binds.
        this.context = viewGroup.getContext();
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        return new TemplateHolder(binding, context);
    }
}
