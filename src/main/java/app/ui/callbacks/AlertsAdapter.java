/*
 * Lists note categories in a RecyclerView, one row per NoteCategoryResponse.InputData, each
 * showing its title. An unset or empty list yields no rows.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import melvotra.ResultListener;
import app.background.ClickDispatcher;
import app.databinding.WarningBinding;
import app.logging.Logger2;

import com.d2d.mobile.model.note.NoteCategoryResponse;
import com.mdstelehealth.provider.R;

import java.util.List;

public final class AlertsAdapter extends RecyclerView.Adapter {

    public List<NoteCategoryResponse.InputData> mData;
    public ResultListener listener;

    /** Shows these rows instead of the current ones. */
    public final void setData(List<NoteCategoryResponse.InputData> data) {
        this.mData = data;
        // notifyDataSetChanged redraws every row, since no per-item difference is computed.
        notifyDataSetChanged();
    }
    public Context mContext;

    @Override
    public final int getItemCount() {
        List<NoteCategoryResponse.InputData> list = this.mData;
        // Null and empty are treated alike, so binding only happens while mData has entries.
        if ((list == null || list.isEmpty()) ? true : false) {
            return 0;
        }
        List<NoteCategoryResponse.InputData> list2 = this.mData;
        kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
        return list2.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NoteCategoryViewHolder noteCategoryViewHolder = (NoteCategoryViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noteCategoryViewHolder, "holder");
        List<NoteCategoryResponse.InputData> list = this.mData;
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        NoteCategoryResponse.InputData inputData = (NoteCategoryResponse.InputData) list.get(i);
        // The category is stored as messageView's tag, but the click listener is set on container.
        // The ClickDispatcher receives the binding, which holds both views.
        noteCategoryViewHolder.binding.messageView.setTag(inputData);
        noteCategoryViewHolder.binding.container.setOnClickListener(new ClickDispatcher((Object) this, 13, (Object) noteCategoryViewHolder.binding));
        noteCategoryViewHolder.binding.messageView.setText(inputData.getTitle());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        WarningBinding binding = (WarningBinding) Logger2.inflate(viewGroup, "parent", R.layout.note_category_row, viewGroup, false, "inflate(\n            Lay…          false\n        )");
        // mContext is captured from the parent for each new row and passed to the holder.
        this.mContext = viewGroup.getContext();
        Context context = this.mContext;
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        return new NoteCategoryViewHolder(binding, context);
    }
}
