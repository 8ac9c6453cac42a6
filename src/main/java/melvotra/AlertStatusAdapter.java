package melvotra;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.background.ClickDispatcher;
import app.databinding.WarningBinding;
import app.logging.Logger2;
import app.recycler.RowSelectionListener;
import app.ui.callbacks.NoteCategoryViewHolder;

import com.d2d.mobile.model.note.AlertStatusResponse;
import com.mdstelehealth.provider.R;

import java.util.List;

/**
 * Lists the statuses an alert's note can set, by name (the status rows of the add-note screen). A
 * tapped row reports code 3 with its status to the listener (ClickDispatcher type 7). mData may be
 * null, and then the list shows no rows.
 */
public final class AlertStatusAdapter extends RecyclerView.Adapter {

    public List<AlertStatusResponse.InputData> mData;
    public RowSelectionListener listener;
    public Context mContext;

    public AlertStatusAdapter(List<AlertStatusResponse.InputData> data, RowSelectionListener listener) {
        this.mData = data;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        List<AlertStatusResponse.InputData> list = this.mData;
        return list == null ? 0 : list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        NoteCategoryViewHolder holder = (NoteCategoryViewHolder) viewHolder;
        AlertStatusResponse.InputData status = this.mData.get(i);
        // The tag and the listener are set on every bind, so a recycled row never keeps the
        // previous status.
        holder.binding.messageView.setTag(status);
        holder.binding.container.setOnClickListener(new ClickDispatcher((Object) this, 7, (Object) holder.binding));
        holder.binding.messageView.setText(status.getName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        WarningBinding binding = (WarningBinding) Logger2.inflate(viewGroup, "parent", R.layout.note_category_row, viewGroup, false, "inflate(parent)");
        this.mContext = viewGroup.getContext();
        return new NoteCategoryViewHolder(binding, this.mContext);
    }
}
