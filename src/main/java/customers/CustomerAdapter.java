/*
 * A RecyclerView adapter that shows a list of Customer rows using data binding. onCreateViewHolder
 * inflates the all_customers_row layout into a CustomerViewHolder. onBindViewHolder sets the row's
 * customer variable, schedules a rebind, stores the position on the row container and attaches a
 * click listener built with this adapter.
 */
package customers;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CustomerItemBinding;
import app.databinding.CustomerBinding;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.recycler.RecyclerClickListener;

import com.d2d.mobile.model.tenants.Customer;
import com.mdstelehealth.provider.R;

import java.util.List;

public final class CustomerAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports 0, so RecyclerView binds no rows.
     */
    public List items;
    public RecyclerClickListener clickHandler;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CustomerItemBinding binding = (CustomerItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.all_customers_row, parent, false);
        CustomerViewHolder holder = new CustomerViewHolder(binding);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CustomerViewHolder holder2 = (CustomerViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        List list = this.items;
        // Throws NullPointerException if items is null when a row is bound.
        Intrinsics.checkNotNull(list);
        Customer customer = (Customer) list.get(position);
        Intrinsics.checkNotNullParameter(customer, "customer");
        // Sets the customer variable on the binding, marks it dirty and requests a rebind
        CustomerBinding bindingImpl = (CustomerBinding) holder2.binding;
        bindingImpl.customer = customer;
        synchronized (bindingImpl) {
            // Setting bit 1 of dirtyFlags under the binding's lock marks the customer variable as
            // changed, so the next rebind applies it.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(10);
        bindingImpl.requestRebind();
        // The tag holds the position at bind time, so it goes stale if rows move without being
        // rebound.
        holder2.binding.container.setTag(position);
        holder2.binding.container.setOnClickListener(new ViewClickListener(0, this));
    }

    @Override
    public final int getItemCount() {
        return (this.items == null || this.items.isEmpty()) ? 0 : this.items.size();
    }
}
