/*
 * RecyclerView adapter for dynamic-domain rows. It inflates each row from the bottom-sheet list
 * layout through data binding and wraps it in a DomainViewHolder.
 */
package domain;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractRowBinding;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.mdstelehealth.provider.R;

public final class DomainAdapter
extends RecyclerView.Adapter<DomainViewHolder> {
    @Override
    public final void onBindViewHolder(DomainViewHolder domainViewHolder, int position) {
        // the item source is null here, so binding always throws
        throw null;
    }

    @Override
    public final DomainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AbstractRowBinding abstractRowBinding = (AbstractRowBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.dynamic_domain_bottomsheet_list_row, viewGroup, false);
        viewGroup.getContext();
        return new DomainViewHolder(abstractRowBinding);
    }

    @Override
    public final int getItemCount() {
        // Reporting zero items means RecyclerView never creates or binds a row through this
        // adapter.
        return 0;
    }
}
