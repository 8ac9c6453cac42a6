/*
 * RecyclerView adapter that shows each time slot as a "start - end" row. The slot's time string is
 * the start, and the end is that time plus the selected service's duration in minutes, or 30 when
 * the service, its duration or the duration value is null or zero. timeSlots, selectedService and
 * selectedStates are public and read on every bind, so changes appear only when rows are bound
 * again.
 */
package app.appointment;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppFlags;
import app.common.AppUtils;
import app.databinding.TextBindingBase;
import app.logging.Logger2;
import app.callbacks3.StringUtils;
import com.d2d.mobile.model.appointments.ServiceItem;
import com.d2d.mobile.model.appointments.TimeSlotsItem;
import com.mdstelehealth.provider.R;

import java.util.Date;
import java.util.List;

public final class TimeSlotAdapter extends RecyclerView.Adapter {
    /**
     * A null or empty list gives zero rows.
     */
    public List<TimeSlotsItem> timeSlots;
    public ServiceItem selectedService;
    public int selectedIndex;
    /**
     * Position-to-selected flags; a position never set reads as false.
     */
    public SparseBooleanArray selectedStates = new SparseBooleanArray();

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches row views itself.
        TextBindingBase inflate = (TextBindingBase) Logger2.inflateBinding(viewGroup, "parent", R.layout.time_slots_list_row, viewGroup, false,
                "inflate(\n            Lay\u2026, parent, false\n        )");

        viewGroup.getContext();

        return new TimeSlotViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TimeSlotViewHolder timeSlotViewHolder = (TimeSlotViewHolder) holder;
        int durationInt;

        Intrinsics.checkNotNullParameter(timeSlotViewHolder, "holder");

        List list = this.timeSlots;
        Intrinsics.checkNotNull(list);
        TimeSlotsItem timeSlotsItem = (TimeSlotsItem) list.get(position);

        Intrinsics.checkNotNullParameter(timeSlotsItem, "timeSlotsItem");

        TextBindingBase textBinding = timeSlotViewHolder.binding;
        textBinding.bindText();
        textBinding.executePendingBindings();
        String startTime = timeSlotsItem.getTime();
        // Both start with the raw time string and are replaced by formatted values below; if
        // formatting throws partway, the raw strings remain, for example a formatted start with a
        // raw end.
        String endTime = timeSlotsItem.getTime();

        // slots without a usable service duration default to 30 minutes
        ServiceItem serviceItem = this.selectedService;
        // Example: a 45-minute service ends the slot 45 minutes after its start, while a null
        // duration or a duration of 0 falls back to 30 minutes.
        if ((serviceItem != null ? serviceItem.getDuration() : null) != null) {
            ServiceItem serviceItem2 = this.selectedService;
            Integer duration;
            boolean isZero = serviceItem2 != null && (duration = serviceItem2.getDuration()) != null && duration.intValue() == 0;
            if (!isZero) {
                ServiceItem serviceItem3 = this.selectedService;
                Integer duration2 = serviceItem3 != null ? serviceItem3.getDuration() : null;
                Intrinsics.checkNotNull(duration2);
                durationInt = duration2;
            } else {
                durationInt = 30;
            }
        } else {
            durationInt = 30;
        }

        try {
            String startSource = timeSlotsItem.getTime();
            if (startSource != null) {
                // Adding 0 minutes only parses the time string into a Date for formatting.
                Date startDate = AppUtils.addMinutesToTime(0, startSource);
                Long startMillis = startDate != null ? startDate.getTime() : null;
                // An unparseable time gives a null Date and fails here; the catch below logs it
                // and the raw string is shown.
                Intrinsics.checkNotNull(startMillis);
                startTime = AppUtils.formatTime12h(startMillis);
            } else {
                startTime = null;
            }
            String endSource = timeSlotsItem.getTime();
            if (endSource != null) {
                Date endDate = AppUtils.addMinutesToTime(durationInt, endSource);
                Long endMillis = null;
                if (endDate != null) {
                    endMillis = endDate.getTime();
                }
                Intrinsics.checkNotNull(endMillis);
                endTime = AppUtils.formatTime12h(endMillis);
            } else {
                endTime = null;
            }
        } catch (Exception e) {
            e.printStackTrace();

            boolean enabled = AppFlags.enabled;
            AppUtils.logException(e);
        }

        String filter = StringUtils.concat(startTime, " - ", endTime);
        TextView textView = textBinding.textView;
        textView.setText(filter);
        // Set on every bind so a recycled row does not keep the selected look of the row it showed
        // before.
        textView.setSelected(this.selectedStates.get(position));
    }

    @Override
    public final int getItemCount() {
        List list = this.timeSlots;

        return (list == null || list.isEmpty()) ? 0 : this.timeSlots.size();
    }
}
