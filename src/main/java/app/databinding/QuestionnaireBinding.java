/*
 * Binds a swipe-to-refresh questionnaire list to a QuestionResponseViewModel and an EmptyView,
 * with an included no-data layout. Bits in mDirtyFlags record what changed: 0x1 the records
 * LiveData, 0x2 the included binding, 0x4 the loading flag, 0x8 setEmptyView(), 0x10
 * setViewModel() and 0x20 invalidateAll(). executeBindings() takes a snapshot of those bits and,
 * per mask, updates the progress bar, the list adapter, the refresh spinner and the empty view.
 * The refresh listener is built with this binding as its callback. onRefresh() empties the shared
 * question list, redraws the adapter and asks the view model to load again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.adapters.BindingAdapters;
import app.callback.RefreshCallback;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshListener;
import app.questionnaire.QuestionListAdapter;
import app.questionnaire.QuestionResponseViewModel;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

public final class QuestionnaireBinding extends FragmentListBinding implements RefreshCallback {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ProgressCircula progressBar;
    public final RefreshListener swipeListener;

    public long mDirtyFlags = -1L;

    static {
        // Slot 2, a RelativeLayout, includes no_data_view, and its binding goes to slot 5. The 12
        // slots cover indices 0 to 11.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[]{"no_data_view"}, new int[]{5}, new int[]{R.layout.no_data_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeFilter, 6);
        sViewsWithIds.put(R.id.tvFiltersBy, 7);
        sViewsWithIds.put(R.id.tvFilters, 8);
        sViewsWithIds.put(R.id.separatorView, 9);
        sViewsWithIds.put(R.id.questionDetailContainer, 10);
        sViewsWithIds.put(R.id.efbAnswerAQuestionnarie, 11);
    }

    public QuestionnaireBinding(View root) {
        // 12 is the slot count, and it must match the size given to sIncludes.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 12, sIncludes, sViewsWithIds));
    }

    private QuestionnaireBinding(View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order. Slot 4, the progress bar,
        // is kept in a field of this class instead.
        super(null, root, (ExtendedFloatingActionButton) bindings[11],
                (NoDataBinding) bindings[5],
                (RelativeLayout) bindings[6],
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[7]);
        // Links the included no-data binding to this one as a child when mapping created it.
        if (noDataBinding != null) {
            setContainedBinding(noDataBinding);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[2]).setTag(null);
        progressBar = (ProgressCircula) bindings[4];
        progressBar.setTag(null);
        recyclerView.setTag(null);
        refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Built once per binding. executeBindings() attaches it only on a full-rebind pass.
        swipeListener = new RefreshListener(this, 1, 5);
        // The swipe listener must already exist here, because invalidateAll() starts the first full rebind.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // The slots match the registration ids: 0 is the records LiveData, 1 the included binding
        // and 2 the loading ObservableBoolean.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRecords((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeEmptyView((NoDataBinding) object, fieldId);
            case 2:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRecords(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // Only field id 0, a whole-object change, marks the field dirty. Any other id returns
        // false, and no rebind follows.
        if (fieldId != 0)
            return false;

        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        return true;
    }

    private boolean onChangeEmptyView(NoDataBinding noDataBinding, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        return true;
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        this.mEmptyView = emptyView;
        synchronized (this) {
            // 0x8 reaches only the empty view, through mask 0x28.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setViewModel(QuestionResponseViewModel questionResponseViewModel) {
        this.mViewModel = questionResponseViewModel;
        synchronized (this) {
            // 0x10 is in masks 0x35, 0x31, 0x30 and 0x34, so a new view model re-reads the
            // records, the adapter and the loading flag. It is not in 0x20, so the swipe listener
            // is not reattached.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onRefresh() {
        // mViewModel is read at refresh time, so the listener attached once still acts on any
        // later view model. With no view model set, nothing happens.
        QuestionResponseViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // questions is a static list on QuestionResponseViewModel, so clearing it affects
            // every user of that class.
            ArrayList questions = QuestionResponseViewModel.questions;
            questions.clear();
            QuestionListAdapter adapter = viewModel.adapter;
            // The adapter is pointed at the now empty list and redrawn before the reload starts,
            // so the old rows disappear at once.
            adapter.items = questions;
            adapter.notifyDataSetChanged();
            viewModel.loadItems(true, true);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final EmptyView emptyView = this.mEmptyView;
        final QuestionResponseViewModel viewModel = this.mViewModel;
        // 0x28 joins the setEmptyView bit 0x8 with the full-rebind bit 0x20.
        long emptyViewFlags = dirtyFlags & 0x28L;
        boolean viewModelLoadingB = false;
        QuestionListAdapter viewModelAdapter;
        androidx.lifecycle.MutableLiveData viewModelRecords;

        if ((dirtyFlags & 0x35L) != 0L) {
            // The adapter is read only under mask 0x30, that is, when the view model changed or on
            // a full rebind. Otherwise it stays null, and the adapter write below is skipped.
            viewModelAdapter = (dirtyFlags & 0x30L) != 0L && viewModel != null ? viewModel.adapter : null;
            if ((dirtyFlags & 0x31L) != 0L) {
                if (viewModel != null) {
                    viewModelRecords = viewModel.records;
                } else {
                    viewModelRecords = null;
                }
                // Points slot 0 at viewModel.records, and drops the observer when there is no view
                // model.
                updateLiveDataRegistration(0, viewModelRecords);
                if (viewModelRecords != null) {
                    Integer viewModelRecordsGetValue = (Integer) viewModelRecords.getValue();
                }
            } else {
                viewModelRecords = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading;
                } else {
                    viewModelLoading = null;
                }
                // Uses updateRegistration because isLoading is an ObservableBoolean rather than
                // LiveData. The slot number 2 matches onFieldChange().
                updateRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    // Stays false when there is no view model, so the refresh spinner is switched
                    // off.
                    viewModelLoadingB = viewModelLoading.get();
                }
            }
        } else {
            viewModelAdapter = null;
            viewModelRecords = null;
        }
        if (emptyViewFlags != 0L) {
            this.noDataBinding.setEmptyView(emptyView);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // showLoading receives the LiveData object itself, not its value.
            BindingAdapters.showLoading(this.progressBar, viewModelRecords);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdapters.setAdapter(this.recyclerView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            this.refreshLayout.setOnRefreshListener(this.swipeListener);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.refreshLayout.setRefreshing(viewModelLoadingB);
        }
        // Runs the included no-data binding's pending work after this layout's views are written.
        executeBindingsOn(this.noDataBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves only the full-rebind bit set. That bit lies inside every mask in executeBindings(), so the
            // next pass writes every view.
            mDirtyFlags = 0x20L;
        }
        // Passes the full rebind down to the included no-data binding.
        noDataBinding.invalidateAll();
        requestRebind();
    }
}
