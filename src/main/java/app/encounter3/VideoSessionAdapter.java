/*
 * Lists an encounter's video sessions, one row per session, with labelled start, end, status and
 * duration fields. Each field's label and value are shown or hidden together. Times show only
 * after DateFormats turns them into non-empty text, the status only when present, and the duration
 * only when not null. Label texts come from AppUtils.getLabel on every bind, and TelraNoRefresher
 * creates this adapter once and later swaps its items in place.
 */
package app.encounter3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseItemBinding;
import app.format.DateFormats;
import app.logging.Logger2;
import app.common.AppUtils;
import app.model.TaskStatus;

import com.d2d.mobile.model.encounter.VideoSessionItem;
import com.mdstelehealth.provider.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VideoSessionAdapter extends RecyclerView.Adapter {
    /**
     * Replaced directly by TelraNoRefresher on refresh, followed by notifyDataSetChanged; both the
     * constructor and that code reject null before assigning it.
     */
    public List<VideoSessionItem> items;
    public final Context context;

    public VideoSessionAdapter(FragmentActivity context, List<VideoSessionItem> items) {
        super();
        // Throws at construction when items is null, which lets getItemCount call size() without a
        // check.
        Intrinsics.checkNotNullParameter(items, "arrayList");
        this.context = context;
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoSessionViewHolder holder2 = (VideoSessionViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // The position indexes items directly, so items must stay in step with the count last
        // reported to the RecyclerView.
        VideoSessionItem item = this.items.get(position);
        BaseItemBinding baseItemBinding = holder2.binding;
        // All four labels are set on every bind, even for rows whose field is then hidden.
        TextView appCompatTextView = baseItemBinding.startLabel;
        appCompatTextView.setText(AppUtils.getLabel(this.context, "video_session_start"));
        String label = AppUtils.getLabel(this.context, "video_session_end");
        AppCompatTextView appCompatTextView2 = baseItemBinding.endLabel;
        appCompatTextView2.setText(label);
        String label2 = AppUtils.getLabel(this.context, "video_session_status");
        AppCompatTextView appCompatTextView3 = baseItemBinding.statusLabel;
        appCompatTextView3.setText(label2);
        String label3 = AppUtils.getLabel(this.context, "video_session_duration");
        AppCompatTextView appCompatTextView4 = baseItemBinding.durationLabel;
        appCompatTextView4.setText(label3);
        AppCompatTextView appCompatTextView5 = baseItemBinding.startValue;
        View view = baseItemBinding.startLabel;
        String start = item.getStart();
        // A missing start time hides both the label and the value.
        if (!(!(start == null || start.length() == 0))) {
            view.setVisibility(View.GONE);
            appCompatTextView5.setVisibility(View.GONE);
        } else {
            DateFormats dateTimeHelper = DateFormats.INSTANCE;
            // The raw start is parsed with DateFormats.isoPattern and rewritten as "yyy-MMM-dd
            // hh:mm:ss a". A null or empty result hides the pair, just as a missing time does.
            String date = DateFormats.formatDate(item.getStart(), DateFormats.isoPattern, "yyy-MMM-dd hh:mm:ss a");
            if (!(true ^ (date == null || date.length() == 0))) {
                view.setVisibility(View.GONE);
                appCompatTextView5.setVisibility(View.GONE);
            } else {
                // Visibility is set on both branches because a recycled row may carry a hidden
                // pair from another session.
                view.setVisibility(View.VISIBLE);
                appCompatTextView5.setVisibility(View.VISIBLE);
                appCompatTextView5.setText(date);
            }
        }
        String end = item.getEnd();
        AppCompatTextView appCompatTextView6 = baseItemBinding.endValue;
        // The end time follows the same rules as the start: a missing or unformattable time hides
        // the end label and value.
        if (!(!(end == null || end.length() == 0))) {
            appCompatTextView2.setVisibility(View.GONE);
            appCompatTextView6.setVisibility(View.GONE);
        } else {
            DateFormats dateTimeHelper2 = DateFormats.INSTANCE;
            String date2 = DateFormats.formatDate(item.getEnd(), DateFormats.isoPattern, "yyy-MMM-dd hh:mm:ss a");
            if (!(true ^ (date2 == null || date2.length() == 0))) {
                appCompatTextView2.setVisibility(View.GONE);
                appCompatTextView6.setVisibility(View.GONE);
            } else {
                appCompatTextView2.setVisibility(View.VISIBLE);
                appCompatTextView6.setVisibility(View.VISIBLE);
                appCompatTextView6.setText(date2);
            }
        }
        AppCompatTextView appCompatTextView7 = baseItemBinding.statusValue;
        String status = item.getStatus();
        if (!(!(status == null || status.length() == 0))) {
            appCompatTextView3.setVisibility(View.GONE);
            appCompatTextView7.setVisibility(View.GONE);
        } else {
            appCompatTextView3.setVisibility(View.VISIBLE);
            appCompatTextView7.setVisibility(View.VISIBLE);
            String status2 = item.getStatus();

            // The in-progress and completed statuses get localized labels; any other status text
            // goes through StringsKt.capitalize.
            String status3 = Intrinsics.areEqual(status2, TaskStatus.IN_PROGRESS.getType())
                    ? AppUtils.getLabel(this.context, "video_session_ongoing")
                    : Intrinsics.areEqual(status2, TaskStatus.COMPLETED.getType())
                    ? AppUtils.getLabel(this.context, "video_session_completed")
                    : StringsKt.capitalize(item.getStatus());
            // An unmatched status such as "abc" shows as "Abc", while the two known types show
            // their localized labels.
            appCompatTextView7.setText(status3);
        }
        AppCompatTextView appCompatTextView8 = baseItemBinding.durationValue;
        Integer duration = item.getDuration();
        // Only null hides the duration; a duration of 0 is still shown through formatDuration.
        if (duration == null) {
            appCompatTextView4.setVisibility(View.GONE);
            appCompatTextView8.setVisibility(View.GONE);
        } else {
            appCompatTextView4.setVisibility(View.VISIBLE);
            appCompatTextView8.setVisibility(View.VISIBLE);
            DateFormats dateTimeHelper3 = DateFormats.INSTANCE;
            appCompatTextView8.setText(DateFormats.formatDuration(item.getDuration().intValue()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i2) {
        // Every session uses the row_item_video_sessions layout, and the view type argument is
        // ignored.
        BaseItemBinding binding = (BaseItemBinding) Logger2.inflateBinding(parent, "parent", R.layout.row_item_video_sessions, parent, false, "inflate(\n            lay\u2026, parent, false\n        )");
        return new VideoSessionViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
