/*
 * Binds a questionnaire list screen: it maps the inflated layout into twelve view slots and pushes
 * EmptyView and QuestionResponseViewModel values into the no-data include, progress circle,
 * RecyclerView and SwipeRefreshLayout. Setters and observed-field changes OR bits into mDirtyFlags
 * and request a rebind; executeBindings then snapshots and clears those flags and updates only the
 * views whose mask bits are set. The view model's loading LiveData and isLoading ObservableBoolean
 * are re-registered whenever the model changes, so their later changes mark bits 0x1 and 0x4.
 * Pull-to-refresh goes to onRefresh, which empties the shared question list and reloads.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import app.questionnaire.QuestionListAdapter;
import app.questionnaire.QuestionResponseViewModel;
import app.callback.RefreshListener;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

public final class QuestionnaireFragmentBinding extends FragmentListBinding implements RefreshCallback {
    /**
     * Tells mapBindings that the RelativeLayout at slot 2 includes no_data_view, whose binding is
     * placed at slot 5.
     */
    public static final IncludedLayouts includes;
    /**
     * View ids located by id, with their slot indexes 6 to 11 in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RefreshListener refreshListener;
    /**
     * Bits: 0x1 loading LiveData, 0x2 local field 1, 0x4 isLoading, 0x8 emptyView, 0x10 viewModel,
     * 0x20 full rebind; every access holds the lock on this.
     */
    public long mDirtyFlags;
    public final ProgressCircula progressBar;

    static {
        includes = new IncludedLayouts(12);
        includes.setIncludes(2, new String[]{"no_data_view"}, new int[]{5}, new int[]{R.layout.no_data_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeFilter, 6);
        sViewsWithIds.put(R.id.tvFiltersBy, 7);
        sViewsWithIds.put(R.id.tvFilters, 8);
        sViewsWithIds.put(R.id.separatorView, 9);
        sViewsWithIds.put(R.id.questionDetailContainer, 10);
        sViewsWithIds.put(R.id.efbAnswerAQuestionnarie, 11);
    }

    public QuestionnaireFragmentBinding(View view) {
        // Slots used below: 0 and 2 are RelativeLayouts, 1 the refresh layout, 3 the list, 4 the
        // progress circle, 5 the no-data binding, 6 to 11 from sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 12, includes, sViewsWithIds));
    }

    private QuestionnaireFragmentBinding(View view, Object[] bindings) {
        super(null, view, (ExtendedFloatingActionButton) bindings[11], (NoDataBinding) bindings[5], (RelativeLayout) bindings[6], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1],
                (TextView) bindings[8], (TextView) bindings[7]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 0x20
        // set.
        mDirtyFlags = -1;

        // Registers the included no-data binding as a child of this binding.
        if (noDataBinding != null)
            setContainedBinding(noDataBinding);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        progressBar = (ProgressCircula) bindings[4];
        // Tags used to locate views during mapping are cleared so they do not stay on the views.
        progressBar.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // Created once and passes this binding as its callback; executeBindings installs it on the
        // refresh layout only on a full rebind.
        refreshListener = new RefreshListener(this, 1, 5);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                if (fieldId != 0)
                    break;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                changed = true;
                break;
            }
            case 1: {
                if (fieldId != 0)
                    break;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                changed = true;
                break;
            }
            case 2: {
                if (fieldId != 0)
                    break;
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                changed = true;
                break;
            }
        }
        return changed;
    }

    @Override
    public final void setEmptyView(final EmptyView emptyView) {
        this.mEmptyView = emptyView;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setViewModel(final QuestionResponseViewModel list) {
        mViewModel = list;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onRefresh() {
        QuestionResponseViewModel viewModel = this.mViewModel;
        if ((viewModel != null)) {
            // Empty the shared question list and show it before fetching again
            ArrayList questions = QuestionResponseViewModel.questions;
            questions.clear();
            QuestionListAdapter adapter = viewModel.adapter;
            adapter.items = questions;
            adapter.notifyDataSetChanged();
            viewModel.loadItems(true, true);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmptyView em = this.mEmptyView;
        QuestionResponseViewModel qr = this.mViewModel;
        long emptyViewDirty = dirtyFlags & 0x28L;
        boolean refreshing = false;
        QuestionListAdapter adapter = null;
        androidx.lifecycle.MutableLiveData loadingState = null;
        if ((dirtyFlags & 0x35L) != 0L) {
            // Example: a loading change alone gives 0x1, and 0x1 & 0x30 is 0, so adapter stays
            // null here and bindAdapter below is skipped as well.
            adapter = ((dirtyFlags & 0x30L) != 0L && qr != null) ? qr.adapter : null;
            if ((dirtyFlags & 0x31L) != 0L) {
                loadingState = (qr != null ? qr.loading : null);
                // Moves local field 0's observer to the current model's LiveData, or detaches it
                // when there is none.
                updateLiveDataRegistration(0, loadingState);
                if (loadingState != null) {
                    Integer loading = (Integer) loadingState.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableBoolean isLoading = (qr != null ? qr.isLoading : null);
                // refreshing stays false when there is no model or no isLoading, so the spinner is
                // turned off.
                updateRegistration(2, isLoading);
                if (isLoading != null)
                    refreshing = isLoading.get();
            }
        }
        if (emptyViewDirty != 0L) {
            noDataBinding.setEmptyView(em);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            BindingAdapters.bindProgress(progressBar, loadingState);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdapters.bindAdapter(recyclerView, adapter);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            refreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            refreshLayout.setRefreshing(refreshing);
        }
        // Lets the included no-data binding apply its own pending changes in the same pass.
        executeBindingsOn(noDataBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work is also reported when only the included binding is dirty.
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x20 is part of every mask in executeBindings, so the next
            // pass rebinds every view whatever other bits were set.
            mDirtyFlags = 32;
        }
        noDataBinding.invalidateAll();
        requestRebind();
    }
}
