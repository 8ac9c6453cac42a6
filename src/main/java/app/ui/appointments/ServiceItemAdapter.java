/*
 * RecyclerView adapter that lists service items, each row showing one line of text built from the
 * item's price, free appointment count and duration. onCreateViewHolder inflates the row binding
 * and wraps it in a ServiceItemViewHolder. onBindViewHolder pushes the item into the data binding,
 * then overwrites the title text from labels looked up by key. items is public and read on every
 * count and bind, so callers that replace it must notify the adapter themselves.
 */
package app.ui.appointments;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.AppApplication;
import app.common.AppUtils;
import app.databinding.ServiceItemBinding;
import app.databinding.AppointmentsServiceBottomsheetListRowBinding;
import app.logging.Logger2;

import com.d2d.mobile.model.appointments.ServiceItem;
import com.mdstelehealth.provider.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    public List<ServiceItem> items;

    @Override
    public int getItemCount() {
        Collection collection = this.items;
        // A null list and an empty list both give 0, so RecyclerView requests no binds in that
        // state.
        boolean isEmpty = collection == null || collection.isEmpty();
        int n = 0;
        if (!isEmpty) {
            List list = this.items;
            Intrinsics.checkNotNull(list);
            n = list.size();
        }
        return n;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The helper's result is cast to the row binding type that the view holder stores.
        AppointmentsServiceBottomsheetListRowBinding binding = (AppointmentsServiceBottomsheetListRowBinding) Logger2.inflateBinding(parent, "parent", R.layout.appointments_service_bottomsheet_list_row, parent, false, "inflate(\n            Lay…, parent, false\n        )");
        parent.getContext();
        return new ServiceItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is where holders are created, and it always
        // returns a ServiceItemViewHolder.
        ServiceItemViewHolder v = (ServiceItemViewHolder)holder;
        Intrinsics.checkNotNullParameter(v, "holder");
        List list = this.items;
        // items must be non-null and hold this position; this relies on getItemCount having
        // matched the current list.
        Intrinsics.checkNotNull(list);
        ServiceItem item = (ServiceItem)list.get(position);
        AppointmentsServiceBottomsheetListRowBinding binding = v.binding;
        Intrinsics.checkNotNullParameter(item, "serviceItem");
        // The row binding is treated as a ServiceItemBinding to reach its item field and dirty
        // flags, so the generated row binding must be that subclass at runtime.
        ServiceItemBinding binding1 = (ServiceItemBinding)binding;
        binding1.item = item;
        synchronized (binding1) {
            // Setting the flag under the binding's lock, then notifying and requesting a rebind,
            // makes the data binding re-evaluate for the new item; invalidateAll then marks every
            // expression dirty.
            binding1.mDirtyFlags |= 1;
        }

        binding1.notifyPropertyChanged(37);
        binding1.requestRebind();
        binding.invalidateAll();

        try {
            // With price 50, 2 free appointments and duration 30, the title reads '2 <free>,
            // <later_price>: <display price>, <duration>: 30 <mins>'. With a null or 0 free count
            // it reads '<price>: <display price>, <duration>: 30 <mins>'. With a null or
            // non-positive price, only '<duration>: 30 <mins>' is shown. The angle brackets mark
            // labels fetched by key.
            if (item.getPrice() != null && item.getPrice() > 0) {
                if (item.getFreePendingAppointments() != null && item.getFreePendingAppointments() > 0) {
                    TextView titleView = binding.titleView;
                    Integer freeCount = item.getFreePendingAppointments();
                    // Labels come from the application context rather than the row view's context,
                    // and each lookup fetches that context again.
                    Context context = AppApplication.instance.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "AppApplication.instance.applicationContext");
                    String freeLabel = AppUtils.getLabel(context, "free");
                    context = AppApplication.instance.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "AppApplication.instance.applicationContext");
                    String laterPriceLabel = AppUtils.getLabel(context, "later_price");
                    String displayPrice = item.getDisplayPrice();
                    context = AppApplication.instance.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "AppApplication.instance.applicationContext");
                    String durationLabel = AppUtils.getLabel(context, "duration");
                    // A null duration is concatenated as the text null.
                    Integer duration = item.getDuration();
                    context = AppApplication.instance.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "AppApplication.instance.applicationContext");
                    String minsLabel = AppUtils.getLabel(context, "mins");
                    titleView.setText(freeCount + " " + freeLabel + ", " + laterPriceLabel + ": " + displayPrice + ", "
                            + durationLabel + ": " + duration + " " + minsLabel);
                } else {
                    TextView titleView = binding.titleView;
                    Context context = AppApplication.instance.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "AppApplication.instance.applicationContext");
                    String priceLabel = AppUtils.getLabel(context, "price");
                    String displayPrice = item.getDisplayPrice();
                    context = AppApplication.instance.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "AppApplication.instance.applicationContext");
                    String durationLabel = AppUtils.getLabel(context, "duration");
                    Integer duration = item.getDuration();
                    context = AppApplication.instance.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "AppApplication.instance.applicationContext");
                    String minsLabel = AppUtils.getLabel(context, "mins");
                    titleView.setText(priceLabel + ": " + displayPrice + ", " + durationLabel + ": " + duration + " " + minsLabel);
                }
            } else {
                TextView titleView = binding.titleView;
                Context context = AppApplication.instance.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "AppApplication.instance.applicationContext");
                String durationLabel = AppUtils.getLabel(context, "duration");
                Integer duration = item.getDuration();
                context = AppApplication.instance.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(context, "AppApplication.instance.applicationContext");
                String minsLabel = AppUtils.getLabel(context, "mins");
                titleView.setText(durationLabel + ": " + duration + " " + minsLabel);
            }
        } catch (Exception e) {
            // Any exception from the getters or label lookups is logged and swallowed, so one bad
            // item does not stop the rest of the list from binding.
            Logger2.log(e.toString(), false);
        }
    }
}
