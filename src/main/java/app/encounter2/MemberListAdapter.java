/*
 * Shows provider names as chips inside one encounter row, with EncounterListAdapter setting names
 * and status before notifyDataSetChanged. Status decides the text colour of every chip.
 */
package app.encounter2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.Logger2;
import app.databinding.LinearTextBinding;

import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.List;

public final class MemberListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Starts empty rather than null, so counting and binding work before the row adapter sets it.
     */
    public List<String> names = new ArrayList<>();
    public Integer status;

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        if (!this.names.isEmpty()) {
            return this.names.size();
        }
        return 0;
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LinearTextBinding binding = (LinearTextBinding) Logger2.inflateBinding(viewGroup, "parent", R.layout.member_list_row, viewGroup, false, "inflate(\n            Lay…          false\n        )");
        // Kept for binding colours; creation always comes before binding.
        this.context = viewGroup.getContext();
        Context parentContext = this.context;
        Intrinsics.checkNotNull(parentContext);
        return new MemberViewHolder(binding, parentContext);
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MemberViewHolder memberViewHolder = (MemberViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(memberViewHolder, "holder");
        try {
            memberViewHolder.binding.textView.setText(this.names.get(i));
            Integer statusValue = this.status;
            // Status 1 gives the dark shade and any other non-null value the closed colour; a null
            // status sets no colour, so a recycled holder keeps whatever colour it had.
            if (statusValue != null) {
                if (statusValue.intValue() == 1) {
                    TextView textView = memberViewHolder.binding.textView;
                    Context activeContext = this.context;
                    Intrinsics.checkNotNull(activeContext);
                    textView.setTextColor(androidx.core.content.ContextCompat.getColor(activeContext, R.color.color_black_shade));
                    return;
                }
                TextView closedTextView = memberViewHolder.binding.textView;
                Context closedContext = this.context;
                Intrinsics.checkNotNull(closedContext);
                closedTextView.setTextColor(androidx.core.content.ContextCompat.getColor(closedContext, R.color.chat_closed_color));
            }
        } catch (Exception e) {
            // A failure such as a position outside names is logged, and the chip keeps whatever
            // text and colour were already set on it.
            Logger2.logError("onBindViewHolder error: ", e, false);
        }
    }
}
