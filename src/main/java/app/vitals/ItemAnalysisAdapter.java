/*
 * Shows one row per ItemResult in a RecyclerView. Each row's background is coloured by the
 * result's indicator, and the row whose position equals selectedPosition is highlighted. A tap
 * reports the row's current adapter position to the EcgDetailListener, if one is set. The adapter
 * keeps the list it was given, and setList clears and refills that same list. That list must
 * therefore be mutable, and the caller's reference sees every change.
 */
package app.vitals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.RowBinding;
import com.d2d.mobile.model.ecg.ItemResult;
import com.d2d.mobile.model.ecg.ResultParser;
import com.mdstelehealth.provider.R;

import java.util.List;

public final class ItemAnalysisAdapter extends RecyclerView.Adapter {
    /**
     * The adapter never changes this itself; callers set it and then rebind to move the highlight.
     * It starts at 0, so the first row is highlighted until a caller sets another position.
     */
    public int selectedPosition;
    public final Context context;
    public final List items;

    public ItemAnalysisAdapter(Context context, List<ItemResult> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowBinding binding = ((ItemAnalysisViewHolder) holder).binding;
        // setSelected must come before the colour check further down, which reads isSelected back
        // to choose white or black text.
        binding.titleView.setSelected(this.selectedPosition == position);
        View view = binding.titleView;
        ResultParser.Companion companion = ResultParser.Companion;
        int indicator = ((ItemResult) this.items.get(position)).getIndicator();
        Context context = this.context;
        view.setBackgroundResource(companion.getIndicatorBg(context, indicator));
        // A tap picks the row's minute for the chart above.
        holder.itemView.setOnClickListener(v -> {
            if (this.ecgDetailListener != null) {
                // The position is read at tap time rather than captured at bind time, so it stays
                // correct after rows move; it can be RecyclerView.NO_POSITION (-1) while the row
                // is being removed.
                this.ecgDetailListener.onItemSelected(holder.getBindingAdapterPosition());
            }
        });
        if (binding.titleView.isSelected()) {
            binding.titleView.setTextColor(context.getResources().getColor(R.color.color_white, null));
        } else {
            binding.titleView.setTextColor(context.getResources().getColor(R.color.color_black, null));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.duoek_list_item_analysis, viewGroup, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_item_analysis);
        if (textView != null) {
            return new ItemAnalysisViewHolder(new RowBinding((LinearLayout) viewInflate, textView));
        }
        // A layout without tv_item_analysis fails here, with the resource name in the message,
        // instead of causing a later null access.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.tv_item_analysis)));
    }

    /** Told which minute row was tapped. */
    public interface EcgDetailListener {
        void onItemSelected(Integer index);
    }

    public EcgDetailListener ecgDetailListener;

    public final void setECGDetailListener(EcgDetailListener listener) {
        this.ecgDetailListener = listener;
    }

    /** Shows [list] in place of the current rows. */
    public final void setList(List list) {
        // Clearing first means that a null list leaves the adapter empty; passing the adapter's
        // own items list would clear it before addAll, so nothing would be copied.
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }
}
