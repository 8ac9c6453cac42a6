/*
 * Binds the tablet contact-provider list screen: a search box, a refreshable provider list, a
 * progress indicator, an included no-data view and a contact-provider header row, driven by a
 * ProviderListViewModel and an EmptyView. Setters and change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and updates only the views whose
 * inputs changed. The model's isLoading flag and errorLiveData are observed through local slots 0
 * and 2. mCallback wraps this binding as its RefreshCallback and is installed on the swipe layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshListener;
import patients.ProviderAdapter;
import patients.ProviderListViewModel;

public final class ContactProviderBindingSw600dp extends SearchListBinding7 implements RefreshCallback {
    /**
     * Twelve slots in all; no_data_view is included under the RelativeLayout in slot 2, and its
     * binding is stored in slot 5.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(12);
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ProgressCircula progressBar;
    public final RefreshListener mCallback;
    /**
     * Bits: 1 loading flag, 2 included no-data, 4 progress, 8 viewModel, 16 emptyView, 32 full
     * rebind. This order differs from ActivityChatTemplateBindingSw600dp, so masks cannot be copied between the
     * two.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(2, new String[]{"no_data_view"}, new int[]{5}, new int[]{R.layout.no_data_view});
        sViewsWithIds = new SparseIntArray();
        // Views at slots 6 to 11 are found by ID only, and executeBindings never touches them.
        sViewsWithIds.put(R.id.edSearch, 6);
        sViewsWithIds.put(R.id.rltContactProvider, 7);
        sViewsWithIds.put(R.id.tvLblContactProvider, 8);
        sViewsWithIds.put(R.id.tvContactProvider, 9);
        sViewsWithIds.put(R.id.tvLblAddPatient, 10);
        sViewsWithIds.put(R.id.viewContactProvider, 11);
    }

    public ContactProviderBindingSw600dp(@NonNull View view) {
        this(view, ViewDataBinding.mapBindings(view, 12, sIncludes, sViewsWithIds));
    }

    private ContactProviderBindingSw600dp(@NonNull View view, @NonNull Object[] bindings) {
        // Casts the mapped slots in the order the base constructor expects; a layout whose view
        // types differ throws ClassCastException at construction.
        super(null, view, (AppCompatEditText) bindings[6], (NoDataBinding) bindings[5], (RelativeLayout) bindings[7], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (View) bindings[11]);
        this.mDirtyFlags = -1L;
        ViewDataBinding noData = super.includedNoData;
        // Marks the included binding as contained in this one, so this binding drives its rebinds.
        if (noData != null) {
            setContainedBinding(noData);
        }

        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        // Slot 4 is not passed to the base class, so the progress view is kept in this class's own
        // field.
        ProgressCircula progress = (ProgressCircula) bindings[4];
        this.progressBar = progress;
        progress.setTag(null);
        super.recyclerView.setTag(null);
        super.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback = new RefreshListener(this, 1, 5);
        // Sets only the full-rebind bit and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 (loading flag) sets bit 1, slot 1 (included binding) sets 2, and slot 2
        // (errorLiveData) sets 4. The slot numbering differs from the chat-template binding. Only
        // fieldId 0 marks a bit; anything else returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData progress = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            NoDataBinding noData = (NoDataBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        ObservableBoolean loading = (ObservableBoolean) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setEmptyView(@Nullable EmptyView emptyView) {
        super.emptyView = emptyView;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        // Notifies listeners of the property, then schedules executeBindings, which picks the new
        // value up through mask 48.
        this.notifyPropertyChanged(17);
        this.requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable ProviderListViewModel providerListViewModel) {
        super.viewModel = providerListViewModel;
        synchronized (this) {
            // Bit 8 marks the model, and every model-derived mask below (41, 44 and 40) includes
            // it.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public final void onRefresh() {
        ProviderListViewModel model = super.viewModel;
        if (model != null) {
            // Both lists are cleared before loadProviders(true); a null model makes a refresh
            // gesture do nothing here.
            model.primaryProviders.clear();
            model.otherProviders.clear();
            model.loadProviders(true);
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so bits set during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProviderListViewModel model = super.viewModel;
        EmptyView emptyView = super.emptyView;
        boolean refreshing = false;
        ProviderAdapter adapter;
        MutableLiveData progress;
        // 45 covers loading (1), progress (4), model (8) and full rebind (32). Example: an
        // errorLiveData update sets only bit 4, so 41 and 40 fail and only progress is re-read;
        // refreshing stays false but is not pushed, because 41 does not match below either.
        if ((45L & dirtyFlags) != 0L) {
            if ((41L & dirtyFlags) != 0L) {
                ObservableBoolean isLoading;
                if (model != null) {
                    isLoading = model.isLoading;
                } else {
                    isLoading = null;
                }

                // Slot 0 is retargeted to the current model's isLoading; with no model,
                // observation stops and refreshing stays false.
                this.updateRegistration(0, isLoading);
                if (isLoading != null) {
                    refreshing = isLoading.get();
                }
            }

            if ((dirtyFlags & 44L) != 0L) {
                if (model != null) {
                    progress = model.errorLiveData;
                } else {
                    progress = null;
                }

                // Slot 2 now follows errorLiveData, which is the value the progress view receives
                // below.
                this.updateLiveDataRegistration(2, progress);
                if (progress != null) {
                    progress.getValue();
                }
            } else {
                progress = null;
            }

            // 40 means model or full rebind; otherwise the adapter stays null, and setAdapter
            // below is guarded by the same mask.
            if ((dirtyFlags & 40L) != 0L && model != null) {
                adapter = model.adapter;
            } else {
                adapter = null;
            }
        } else {
            adapter = null;
            progress = null;
        }

        // 48 means emptyView (16) or full rebind (32).
        if ((dirtyFlags & 48L) != 0L) {
            super.includedNoData.setEmptyView(emptyView);
        }

        if ((dirtyFlags & 44L) != 0L) {
            BindingAdapters.setProgress(this.progressBar, progress);
        }

        if ((dirtyFlags & 40L) != 0L) {
            BindingAdapters.setAdapter(super.recyclerView, adapter);
        }

        if ((32L & dirtyFlags) != 0L) {
            // The listener is final, so it is attached only on a full rebind.
            super.refreshLayout.setOnRefreshListener(this.mCallback);
        }

        if ((41L & dirtyFlags) != 0L) {
            // Uses the same mask 41 that computed refreshing, so the value pushed is the one just
            // read.
            super.refreshLayout.setRefreshing(refreshing);
        }

        // The included binding runs its pending work after receiving the EmptyView above.
        executeBindingsOn(super.includedNoData);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending if this binding or the included no-data binding still has work.
        return super.includedNoData.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone enables every block in executeBindings, so overwriting the other bits
            // loses nothing; the included binding is invalidated separately.
            this.mDirtyFlags = 32L;
        }

        super.includedNoData.invalidateAll();
        this.requestRebind();
    }

}
