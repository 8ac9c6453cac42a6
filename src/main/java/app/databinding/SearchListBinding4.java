package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.w_2;
import androidx.lifecycle.s0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.d2d.mobile.model.EmptyView;
import com.d2d.mobile.utils.BaseStatusBar;
import com.mdstelehealth.provider.R;

import i0.BindingAdapters;
import h0.RefreshListener;
import app.encounter.EncounterTemplateAdapter;
import app.encounter.EncounterTemplateViewModel;
import app.database.dao.IncludedLayouts;
import ub.BindingContract;

public final class SearchListBinding4 extends ListScreenBinding implements BindingContract {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public final ProgressCircula progressBar;
    public final RefreshListener refreshListener;
    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(11);
        includes.setIncludes(2, new String[]{"no_data_view"}, new int[]{6}, new int[]{R.layout.no_data_view});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewIds.toolbar, 5);
        viewIdMap.put(R.ViewIds.base_status_bar, 7);
        viewIdMap.put(R.ViewIds.relativeSearch, 8);
        viewIdMap.put(R.ViewIds.edSearch, 9);
        viewIdMap.put(R.ViewIds.ivCloseSearch, 10);
    }

    public SearchListBinding4(View view) {
        Object[] views = w_2.B(view, 11, includes, viewIdMap);
        BaseStatusBar baseStatusBar = (BaseStatusBar) views[7];
        RelativeLayout relativeSearch = (RelativeLayout) views[8];
        if (views[5] != null) {
            ChatToolbarBinding.bind((View) views[5]);
        }
        super(null, view, (EditText) views[9], (NoDataBinding) views[6], (ImageView) views[10], (RecyclerView) views[3], (SwipeRefreshLayout) views[1]);
        this.dirtyFlags = -1;
        w_2 included = this.toolbarBinding;
        if (included != null) {
            included.j = this;
        }
        ((LinearLayout) views[0]).setTag((Object) null);
        ((RelativeLayout) views[2]).setTag((Object) null);
        // The progress circle is the only shown view this class keeps as its own field; the others
        // are held by the superclass.
        ProgressCircula progressCircula = (ProgressCircula) views[4];
        this.progressBar = progressCircula;
        progressCircula.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        view.setTag(R.ViewIds.dataBinding, this);
        this.refreshListener = new RefreshListener(this, 1, 5);
        w();
    }

    @Override // androidx.databinding.w_2
    public final void w() {
        // Setting 32 marks every branch of f() as due, since each mask tested there includes 32.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.toolbarBinding.w();
        E();
    }

    @Override // androidx.databinding.w_2
    public final boolean s() {
        synchronized (this) {
            // Dirty if this binding or the included layout has pending changes.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbarBinding.s();
    }

    @Override
    public final void setEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        c(17);
        super.E();
    }

    @Override
    public final void setViewModel(EncounterTemplateViewModel encounterTemplateViewModel) {
        this.viewModel = encounterTemplateViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        c(43);
        super.E();
    }

    @Override // ub.BindingContract
    public final void onRefresh() {
        // A null view model makes a pull-to-refresh do nothing; the spinner is then driven only by
        // isLoading.
        EncounterTemplateViewModel encounterTemplateViewModel = this.viewModel;
        boolean z = encounterTemplateViewModel != null;
        if (z) {
            encounterTemplateViewModel.refreshTemplates();
        }
    }

    @Override // androidx.databinding.w_2
    public final boolean C(int i, int i1, Object obj) {
        switch (i) {
            case 0:
                return onChangeViewModelIsLoading((ObservableBoolean) obj, i1);
            case 1:
                return onChangeViewModelLoadingVisibility((s0_2) obj, i1);
            case 2:
                return onChangeViewNoDataView((NoDataBinding) obj, i1);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsLoading(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelLoadingVisibility(s0_2 loadingVisibility, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewNoDataView(NoDataBinding noDataBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }


    @Override // androidx.databinding.w_2
    public final void f() {
        long j;
        EmptyView emptyView;
        EncounterTemplateAdapter encounterTemplateAdapter;
        s0_2 loadingVisibility;
        ObservableBoolean observableBoolean;
        boolean z = false;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        emptyView = this.emptyView;
        EncounterTemplateViewModel encounterTemplateViewModel = this.viewModel;
        // 51 is 32|16|2|1: a full rebind, a new view model, or a change in its loading flag or
        // loading visibility all require reading view model fields.
        if ((j & 51) != 0) {
            // 49 is 32|16|1; re-registering listener 0 here moves observation to the new view
            // model's isLoading, so stale flags stop marking this binding dirty.
            if ((j & 49) != 0) {
                if (encounterTemplateViewModel != null) {
                    observableBoolean = encounterTemplateViewModel.isLoading;
                } else {
                    observableBoolean = null;
                }
                J(0, observableBoolean);
                if (observableBoolean != null) {
                    z = observableBoolean.b;
                }
            }
            // 48 is 32|16: the adapter is only re-read on a full rebind or a new view model, since
            // it is a plain field with no listener.
            if ((j & 48) != 0 && encounterTemplateViewModel != null) {
                encounterTemplateAdapter = encounterTemplateViewModel.adapter;
            } else {
                encounterTemplateAdapter = null;
            }
            // 50 is 32|16|2; listener slot 1 follows loadingVisibility the same way slot 0 follows
            // isLoading.
            if ((j & 50) != 0) {
                if (encounterTemplateViewModel != null) {
                    loadingVisibility = encounterTemplateViewModel.loadingVisibility;
                } else {
                    loadingVisibility = null;
                }
                I(1, loadingVisibility);
                if (loadingVisibility != null) {
                    Integer value = (Integer) loadingVisibility.getValue();
                }
            } else {
                loadingVisibility = null;
            }
        } else {
            encounterTemplateAdapter = null;
            loadingVisibility = null;
        }
        // 40 is 32|8: the empty view is pushed into the included no-data layout on a full rebind
        // or after setEmptyView.
        if ((j & 40) != 0) {
            this.toolbarBinding.setEmptyView(emptyView);
        }
        if ((j & 50) != 0) {
            BindingAdapters.bindVisibility(this.progressBar, loadingVisibility);
        }
        if ((j & 48) != 0) {
            BindingAdapters.bindAdapter(this.recyclerView, encounterTemplateAdapter);
        }
        // The refresh listener is attached only on a full rebind, because it never changes after
        // construction.
        if ((j & 32) != 0) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((j & 49) != 0) {
            this.swipeRefresh.setRefreshing(z);
        }
        // The included layout is run after the parent's changes so it sees the empty view just set
        // on it.
        this.toolbarBinding.h();
    }
}
