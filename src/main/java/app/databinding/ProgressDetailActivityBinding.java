/*
 * Binds the progress detail screen: radio buttons, a spinner, text and image views, chart
 * containers and a recycler view, plus two included layouts, an EmptyStateBinding and a
 * NoDataBinding. The only variable, the EmptyView, is forwarded into the empty-state include.
 * Dirty bits are 0x1 when the empty-state include reports a change, 0x2 for the no-data include,
 * 0x4 after setEmptyView and 0x8 after invalidateAll. executeBindings pushes the empty view only
 * for 0x4 or 0x8 and then runs both includes' own bindings. hasPendingBindings and invalidateAll
 * also reach into both includes.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.d2d.mobile.model.EmptyView;
import com.mdstelehealth.provider.R;

public final class ProgressDetailActivityBinding extends ReportFilterBinding {

    /**
     * The include inside view slot 0 is bound into slot 3, and the one inside slot 1 into slot 2.
     * The private constructor reads slot 3 as EmptyStateBinding and slot 2 as NoDataBinding.
     */
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;
    static {
        // 31 matches the array size passed to mapBindings. Slots 0 to 3 are roots and includes,
        // and VIEW_IDS fills 4 to 30.
        INCLUDES=new IncludedLayouts(31);
        INCLUDES.setIncludes(0, new String[] {"cgm_health_progress_detail"},new int[] {3},new int[] {R.layout.cgm_health_progress_detail});
        INCLUDES.setIncludes(1, new String[] {"no_data_view"},new int[] {2},new int[] {R.layout.no_data_view});
        VIEW_IDS=new SparseIntArray();
        VIEW_IDS.put(R.id.mainLayout,4);
        VIEW_IDS.put(R.id.rgDays,5);
        VIEW_IDS.put(R.id.rbToday,6);
        VIEW_IDS.put(R.id.rbLastDays,7);
        VIEW_IDS.put(R.id.rbLast30Days,8);
        VIEW_IDS.put(R.id.rbLast90Days,9);
        VIEW_IDS.put(R.id.rbLast6Month,10);
        VIEW_IDS.put(R.id.rbLast1Year,11);
        VIEW_IDS.put(R.id.llCurrentFilter,12);
        VIEW_IDS.put(R.id.tvCurrentUnit,13);
        VIEW_IDS.put(R.id.tvPatientUnit,14);
        VIEW_IDS.put(R.id.lnSelectUnit,15);
        VIEW_IDS.put(R.id.spinnerCurrentUnit,16);
        VIEW_IDS.put(R.id.llProgressInfo,17);
        VIEW_IDS.put(R.id.tvActivityName,18);
        VIEW_IDS.put(R.id.llActivityValue,19);
        VIEW_IDS.put(R.id.tvActivityValue,20);
        VIEW_IDS.put(R.id.tvActivityUnit,21);
        VIEW_IDS.put(R.id.tvActivityAlert,22);
        VIEW_IDS.put(R.id.tvActivityCreated,23);
        VIEW_IDS.put(R.id.ivActivityImage,24);
        VIEW_IDS.put(R.id.progressBar,25);
        VIEW_IDS.put(R.id.llPieChart,26);
        VIEW_IDS.put(R.id.pieChartSevenDays,27);
        VIEW_IDS.put(R.id.pieChartThirtyDays,28);
        VIEW_IDS.put(R.id.llVitalCharts,29);
        VIEW_IDS.put(R.id.rvVitals,30);
    }
    public ProgressDetailActivityBinding(View pView) {
        this(pView, ViewDataBinding.mapBindings(pView,31,INCLUDES,VIEW_IDS));
    }
    private ProgressDetailActivityBinding(View pView, Object[] pObjects) {
        super(null,pView,(EmptyStateBinding)pObjects[3],(NoDataBinding)pObjects[2],(ImageView)pObjects[24],(LinearLayout)pObjects[12],(LinearLayout)pObjects[26],(LinearLayout)pObjects[17],(LinearLayout)pObjects[29],(LinearLayoutCompat)pObjects[15],(ConstraintLayout)pObjects[4],(ProgressBar)pObjects[25],(RadioButton)pObjects[11],(RadioButton)pObjects[8],(RadioButton)pObjects[10],(RadioButton)pObjects[9],(RadioButton)pObjects[7],(RadioButton)pObjects[6],(RadioGroup)pObjects[5],(RecyclerView)pObjects[30],(Spinner)pObjects[16],(TextView)pObjects[22],(TextView)pObjects[23],(TextView)pObjects[18],(TextView)pObjects[21],(TextView)pObjects[20],(TextView)pObjects[13],(TextView)pObjects[14]);
        // Starting with every bit set marks the binding fully dirty until invalidateAll() replaces the flags
        // with the initial-bind bit.
        this.mDirtyFlags=-1L;
        // Both included bindings are null-checked here, but executeBindings(), hasPendingBindings() and invalidateAll() call them directly,
        // so both includes must always be present in the layout.
        if (this.presenter!=null) {
            // Links the include to this binding as its containing binding.
            setContainedBinding(this.presenter);
        }
        if (this.state!=null) {
            setContainedBinding(this.state);
        }
        ((LinearLayout)pObjects[0]).setTag((Object)null);
        ((LinearLayout)pObjects[1]).setTag((Object)null);
        pView.setTag(R.id.dataBinding, this);
        // Runs after the include fields are set, since invalidateAll calls into both of them.
        invalidateAll();
    }
    @Override
    public final boolean onFieldChange(int pId, int pFlags, Object pObject) {
        boolean localFlag;
        localFlag=false;
        // Local field 0 carries the EmptyStateBinding and field 1 the NoDataBinding, as the casts
        // show. Any other id returns false.
        switch (pId) {
            case 0:
                localFlag=onChangeState((EmptyStateBinding)pObject,pFlags);
                break;
            case 1:
                localFlag=onChangePresenter((NoDataBinding)pObject,pFlags);
            default:
                break;
        }
        return localFlag;
    }
    private boolean onChangePresenter(NoDataBinding pNoDataBinding, int pFieldId) {
        boolean localFlag;
        localFlag=false;
        // Bit 0x2 gates no step in executeBindings. It only makes hasPendingBindings true and
        // leads to a pass that reruns both includes.
        if (pFieldId==0) {
            synchronized (this) {
                mDirtyFlags |=0x2L;
            }
            localFlag=true;
        }
        return localFlag;
    }
    @Override
    public final void setEmptyView(EmptyView pEmptyView) {
        // Stored before flagging 0x4 so the next executeBindings reads the new value. The 17
        // passed below is used as given.
        this.emptyView=pEmptyView;
        synchronized (this) {
            this.mDirtyFlags |=0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    private boolean onChangeState(EmptyStateBinding pEmptyState, int pFieldId) {
        boolean localFlag;
        localFlag=false;
        // Bit 0x1 lies outside the 0xC mask in executeBindings, so a change in the empty-state
        // include never re-pushes the empty view.
        if (pFieldId==0) {
            synchronized (this) {
                mDirtyFlags |=0x1L;
            }
            localFlag=true;
        }
        return localFlag;
    }
    @Override
    public final void executeBindings() {
        long localLong;
        synchronized (this) {
            localLong=this.mDirtyFlags;
            this.mDirtyFlags=0L;
        }
        // Read outside the lock. The value may be null and is forwarded as is.
        EmptyView localEmptyView=this.emptyView;
        // 0xC covers 0x4 (setEmptyView) and 0x8 (invalidateAll). For example, flags of 0x1 alone
        // give 0x1 & 0xC = 0, so only the includes are rebound.
        if ((localLong&0xCL)!=0L) {
            this.state.setEmptyView(localEmptyView);
        }
        // Runs on every pass, so each include binds its own pending changes, including an empty
        // view set just above.
        executeBindingsOn(this.state);
        executeBindingsOn(this.presenter);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags!=0L) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear. Pending work in either include
        // still counts as pending here.
        if (this.state.hasPendingBindings()) {
            return true;
        }
        if (this.presenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the initial-bind bit, so the first executeBindings() pass pushes the empty view to the state
            // include even if setEmptyView was never called.
            this.mDirtyFlags=8L;
        }
        // Invalidating the includes too makes the next pass rebind them fully, not only this
        // binding's flags.
        this.state.invalidateAll();
        this.presenter.invalidateAll();
        super.requestRebind();
    }
}
