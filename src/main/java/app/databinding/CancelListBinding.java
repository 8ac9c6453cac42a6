/*
 * Binds a list row to a DomainViewModel by pushing that model's adapter into the row's
 * RecyclerView, reading the model out of the inherited titleText field. The row observes nothing,
 * so it rebinds only when its dirty bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.BindingAdapters;

import com.mdstelehealth.provider.R;

import domain.DomainAdapter;
import domain.DomainViewModel;

public final class CancelListBinding extends HeaderItemBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // tvCancel is found by id into slot 2; slot 0 (the LinearLayout root) and slot 1 (the
        // RecyclerView) have no entry here and are found by their binding tags.
        viewIdMap.put(R.id.tvCancel, 2);
    }
    public long dirtyFlags = -1;

    public CancelListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, null, viewIdMap));
    }

    private CancelListBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((RecyclerView) this.rootView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; the 0x3 mask in executeBindings also admits bit 0x1.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // the inherited field is not declared with the view model's type
        DomainViewModel viewModel = (DomainViewModel) (Object) this.titleText;
        // The cast above needs titleText to hold null or a DomainViewModel at bind time, otherwise
        // it throws ClassCastException. With a null model the adapter stays null and is still
        // passed to bindAdapter.
        DomainAdapter viewModelAdapter = null;
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            viewModelAdapter = viewModel.adapter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindAdapter((RecyclerView) this.rootView, viewModelAdapter);
        }
    }
}
