/*
 * Lists sleep Stages in a RecyclerView, one row per stage. onCreateViewHolder inflates
 * row_detail_sleep, requires its tvMinutes and tvTime children, and wraps them in a BindingWrapper
 * held by a SleepStageViewHolder. onBindViewHolder then fills that binding's two text views from
 * the stage's start time and seconds, logging errors instead of throwing them.
 */
package app.sleep;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import app.common.AppUtils;
import app.common.ChatHolder;
import app.databinding.BindingWrapper;
import app.format.DateFormats;
import app.logging.Logger2;

import com.d2d.mobile.model.sleep.Stages;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SleepDetailAdapter extends RecyclerView.Adapter {
    /**
     * Backing list shared by getItemCount and onBindViewHolder; each element must be a Stages, or
     * binding that row throws ClassCastException.
     */
    public List items;

    public SleepDetailAdapter(ArrayList arrayList) {
        super();
        this.items = arrayList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatHolder holder2 = (ChatHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // The get and the casts sit outside the try, so a position past the end or a wrong element
        // type escapes this method.
        Stages stageItem = (Stages) this.items.get(position);
        SleepStageViewHolder viewHolder = (SleepStageViewHolder) holder2;
        BindingWrapper binding = viewHolder.binding;
        Intrinsics.checkNotNullParameter(stageItem, "item");
        try {
            boolean isDebug = AppFlags.isDebug;
            String startTime = stageItem.getStart_time();
            // A null start time or seconds throws here into the outer catch, so neither text is
            // set and the row keeps any text from its previous binding.
            Intrinsics.checkNotNull(startTime);
            Integer stageSeconds = stageItem.getSeconds();
            Intrinsics.checkNotNull(stageSeconds);
            ((AppCompatTextView) binding.label).setText("" + AppUtils.convertLocalTimeWithOffset(
                    stageSeconds.intValue(),
                    startTime
            ));
            SleepDetailAdapter adapter = viewHolder.adapter;
            Integer seconds = stageItem.getSeconds();
            adapter.getClass();
            // Fallback text kept when formatDuration throws.
            String formattedDuration = "00m 00s";
            try {
                Intrinsics.checkNotNull(seconds);
                formattedDuration = DateFormats.formatDuration(seconds);
            } catch (Exception e) {
                // keep the default duration text
            }
            ((AppCompatTextView) binding.view).setText(formattedDuration);
        } catch (Exception e2) {
            // Logged through Logger2.logError and again through AppUtils.logException; the bind
            // itself does not fail on these errors.
            Logger2.logError("SleepDetailListAdapter error: ", e2, false);
            boolean isDebug = AppFlags.isDebug;
            AppUtils.logException(e2);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_detail_sleep, parent, false);
        AppCompatTextView tvMinutes = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.tvMinutes);
        // A layout without this child fails at creation with the resource name in the message,
        // rather than later at bind.
        if (tvMinutes == null) {
            throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.tvMinutes));
        }
        AppCompatTextView tvTime = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, R.id.tvTime);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: " + inflatedView.getResources().getResourceName(R.id.tvTime));
        }
        BindingWrapper binding = new BindingWrapper((LinearLayoutCompat) inflatedView, tvMinutes, tvTime, 1);
        // The holder keeps this adapter as well as the binding.
        return new SleepStageViewHolder(this, binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
