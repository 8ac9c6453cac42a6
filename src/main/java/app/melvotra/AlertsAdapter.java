package app.melvotra;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SwipeItemBinding;

import com.d2d.mobile.model.alert.Alert;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a patient's alerts (alerts_list_row, swipeable): the alert's text and time; the two
 * swipe actions and a tap report the alert to the listener (AlertRowClickListener: the left action
 * as 1, the right action and a tap as 0).
 */
public final class AlertsAdapter extends RecyclerView.Adapter<AlertsAdapter.AlertRowHolder> {
    /** The status page the alerts belong to. */
    public int alertStatus;
    public List items = new ArrayList();
    public MelvoTraPresenter listener;
    /** The screen the rows were made for (the alert note screen's history list). */
    public Object fragmentButtonClickListener;

    public AlertsAdapter() {
    }

    public AlertsAdapter(int alertStatus) {
        this.alertStatus = alertStatus;
    }

    public final void setItems(List alerts) {
        this.items = alerts != null ? alerts : new ArrayList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public AlertRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SwipeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.alerts_list_row, parent, false);
        return new AlertRowHolder(binding);
    }

    @Override
    public void onBindViewHolder(AlertRowHolder holder, int position) {
        SwipeItemBinding binding = holder.binding;
        Object item = items.get(position);
        if (item instanceof Alert) {
            Alert alert = (Alert) item;
            binding.titleText.setText(alert.getAlert_text());
            binding.subtitleText.setText(alert.getCreated_at());
        } else {
            binding.titleText.setText(String.valueOf(item));
            binding.subtitleText.setText("");
        }
        binding.actionsContainer.setTag(item);
        binding.leftContainer.setOnClickListener(new AlertRowClickListener(binding, this, 0));
        binding.rightContainer.setOnClickListener(new AlertRowClickListener(binding, this, 1));
        binding.contentLayout.setOnClickListener(new AlertRowClickListener(this, binding));
    }

    public static final class AlertRowHolder extends RecyclerView.ViewHolder {
        public final SwipeItemBinding binding;

        public AlertRowHolder(SwipeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
