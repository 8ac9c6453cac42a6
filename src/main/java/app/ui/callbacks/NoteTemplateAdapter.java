/*
 * Shows note templates in a RecyclerView, one row per NoteTemplateResponse.InputData, with its
 * title and its description rendered as markdown. setData replaces the list and redraws it.
 * onCreateViewHolder captures the parent's Context, which each bind needs for rendering. A failure
 * anywhere in binding a row is logged rather than thrown.
 */
package app.ui.callbacks;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import melvotra.ResultListener;
import app.background.ClickDispatcher;
import app.common.AppUtils;
import app.common.AppFlags;
import app.databinding.TitleMessageLayoutBinding;
import app.logging.Logger2;

import com.d2d.mobile.model.note.NoteTemplateResponse;
import com.mdstelehealth.provider.R;

import androidx.viewbinding.ViewBindings;


import java.util.List;

public final class NoteTemplateAdapter extends RecyclerView.Adapter {

    public List<NoteTemplateResponse.InputData> mData;
    public ResultListener listener;

    /** Shows these rows instead of the current ones. */
    public final void setData(List<NoteTemplateResponse.InputData> data) {
        this.mData = data;
        notifyDataSetChanged();
    }
    public Context mContext;

    @Override
    public final int getItemCount() {
        List<NoteTemplateResponse.InputData> list = this.mData;
        // Null and empty lists both give zero rows, so nothing is bound until setData supplies
        // templates.
        if ((list == null || list.isEmpty()) ? true : false) {
            return 0;
        }
        List<NoteTemplateResponse.InputData> list2 = this.mData;
        kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
        return list2.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templateViewHolder, "holder");
        // Any exception below, including one from a null mData or an out-of-range index, is caught
        // at the end. The row then keeps whatever was set before the failure.
        try {
            List<NoteTemplateResponse.InputData> list = this.mData;
            kotlin.jvm.internal.Intrinsics.checkNotNull(list);
            NoteTemplateResponse.InputData inputData = (NoteTemplateResponse.InputData) list.get(i);
            View view = templateViewHolder.binding.container;
            templateViewHolder.binding.messageView.setText(inputData.getTitle());
            // Unlike AlertsAdapter, the template is tagged on container, the same view that gets
            // the ClickDispatcher listener (selector 15).
            view.setTag(inputData);
            view.setOnClickListener(new ClickDispatcher((Object) this, 15, (Object) templateViewHolder.binding));
            boolean enabled = AppFlags.enabled;
            Context context = this.mContext;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context);
            TextView textView = templateViewHolder.binding.titleView;
            String description = inputData.getDescription();
            // A null description clears the row's text instead of rendering.
            if (description == null) {
                textView.setText("");
                // Returning here skips rendering; the title was already set above, so the row
                // still shows it.
                return;
            }
            int j = android.graphics.Color.BLACK;
            float sp = 12f;
            Typeface typeface = Typeface.DEFAULT;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "txtMsg");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeface, "DEFAULT");
            // Rendered in black at size 12, smaller than the 15 used for note rows, with the
            // default typeface and Integer.MAX_VALUE as the last argument.
            AppUtils.renderMarkdown(context, textView, description, j, sp, typeface, Integer.MAX_VALUE);
        } catch (Exception e) {
            Logger2.logError("TemplateListAdapter onBindViewHolder error: ", e, false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        TitleMessageLayoutBinding binding = (TitleMessageLayoutBinding) Logger2.inflate(viewGroup, "parent", R.layout.template_list_row, viewGroup, false, "inflate(\n            Lay…          false\n        )");
        // mContext is set only here and not checked. It is therefore non-null by the time any
        // holder created here is bound.
        this.mContext = viewGroup.getContext();
        return new TemplateViewHolder(binding);
    }
}
