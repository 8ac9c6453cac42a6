/*
 * Shows a list of customers as RecyclerView rows, each inflated from the tenants bottom-sheet
 * layout and held by a TenantViewHolder. The customers field is assigned from outside and read on
 * every count, bind and lookup. Binding styles the row by the customer's selected flag, then hands
 * the customer to the row's data binding so its views refresh at once.
 */
package app.tenants;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TenantsBottomsheetListRowBinding;
import app.databinding.CustomerNameBinding;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import app.chat.ChatSocketManager;

import com.d2d.mobile.AppApplication;
import com.d2d.mobile.model.tenants.Customer;
import com.mdstelehealth.provider.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class TenantListAdapter extends RecyclerView.Adapter {
    /**
     * Raw list expected to hold Customer objects; any other element fails with ClassCastException
     * when it is bound or fetched.
     */
    public ArrayList customers;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList arrayList = this.customers;
        // A null list is reported as 0 rows, so the adapter can exist before any list is assigned.
        return (arrayList == null || arrayList.isEmpty()) ? 0 : this.customers.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TenantViewHolder tenantViewHolder = (TenantViewHolder) viewHolder;
        // RecyclerView only binds positions below getItemCount, so a null list is never read here.
        Object obj = this.customers.get(i);
        Customer customer = (Customer) obj;
        TenantsBottomsheetListRowBinding binding = tenantViewHolder.binding;
        // Selected rows are shown in bold on a tinted background.
        if (customer.isSelected()) {
            tenantViewHolder.binding.nameText.setTypeface(Typeface.DEFAULT_BOLD);
            View view = tenantViewHolder.binding.container;
            AppApplication instance = AppApplication.instance;
            // The colour is resolved against the AppApplication returned by ChatSocketManager, not
            // the row's own context.
            AppApplication application = ChatSocketManager.getApplication();
            view.setBackgroundColor(ContextCompat.getColor(application, R.color.color_theme_blue_with_alpha));
        } else {
            tenantViewHolder.binding.nameText.setTypeface(Typeface.DEFAULT);
            View view2 = tenantViewHolder.binding.container;
            AppApplication instance2 = AppApplication.instance;
            AppApplication application2 = ChatSocketManager.getApplication();
            view2.setBackgroundColor(ContextCompat.getColor(application2, R.color.color_white));
        }
        // The row binding is cast to CustomerNameBinding, so the inflated binding must be of that
        // type or this throws ClassCastException.
        CustomerNameBinding customerNameBinding = (CustomerNameBinding) tenantViewHolder.binding;
        customerNameBinding.customer = customer;
        synchronized (customerNameBinding) {
            // Setting dirty bit 1 under the binding's lock marks the customer variable as changed.
            // notifyPropertyChanged(10) and requestRebind schedule the update, and
            // executePendingBindings applies it now, so a recycled row does not keep showing the
            // previous customer.
            customerNameBinding.dirtyFlags |= 1;
        }
        customerNameBinding.notifyPropertyChanged(10);
        customerNameBinding.requestRebind();
        binding.executePendingBindings();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        TenantsBottomsheetListRowBinding customerItemBinding2 = (TenantsBottomsheetListRowBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.tenants_bottomsheet_list_row, viewGroup, false);
        return new TenantViewHolder(customerItemBinding2);
    }

    /**
     * Throws NullPointerException if no list is set, and IndexOutOfBoundsException for a position
     * outside the list.
     */
    public final Customer getCustomer(int i) {
        ArrayList arrayList = this.customers;
        Object obj = arrayList.get(i);
        return (Customer) obj;
    }
}
