/*
 * Concrete binding for a home screen with a swipe-to-refresh list, two progress indicators, and
 * two included child bindings for the toolbar and the no-data view. The constructor maps fourteen
 * slots from the view tree, registers both children as contained bindings and creates the refresh
 * listener. Changes are tracked as bits in mDirtyFlags: onFieldChange sets one bit per observed
 * slot, and invalidateAll sets bit 128. executeBindings takes and clears the bits, updates the
 * views each bit mask selects, and then runs both children's pending bindings. The class also acts
 * as the RefreshCallback, and its onRefresh takes no action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.d2d.mobile.customui.ProgressCircula;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mdstelehealth.provider.R;

import app.databinding.adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import app.callback.RefreshCallback;
import app.callback.RefreshListener;

public final class MonitoringHomeBinding extends FragmentChatBinding implements RefreshCallback {

    /**
     * Describes the layouts included under slot 2: layout_monitoring fills slot 6 and no_data_view
     * fills slot 7.
     */
    public static final IncludedLayouts includes;
    /**
     * Slots for views found by id: header 8, back icon 9, title 10, start-chat button 11,
     * separator 12 and more container 13.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bits of the bindings that still have to be applied
    public long mDirtyFlags = -1L;
    public final ProgressCircula progressPrimary;
    public final ProgressCircula progressSecondary;
    /**
     * Created once in the constructor with this binding as its first argument. executeBindings
     * attaches it to the swipe layout only when bit 128 is set.
     */
    public final RefreshListener refreshListener;

    public MonitoringHomeBinding(View view) {
        // mapBindings fills an array of fourteen slots, indexes 0 to 13, using both the include
        // table and the id table.
        this(view, ViewDataBinding.mapBindings(view, 14, includes, sViewsWithIds));
    }

    private MonitoringHomeBinding(View view, Object[] bindings) {
        // Slots 7 and 6 hold the included no-data and monitoring bindings, slot 3 holds the list
        // and slot 1 holds the swipe layout.
        super(null, view, ((NoDataBinding) bindings[7]), ((MonitoringBinding) bindings[6]), (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        ExtendedFloatingActionButton startChatButton = (ExtendedFloatingActionButton) bindings[11];
        ImageView backIcon = (ImageView) bindings[9];
        FrameLayout moreContainer = (FrameLayout) bindings[13];
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[8];
        View separator = (View) bindings[12];
        TextView titleView = (TextView) bindings[10];
        // Registering each included binding as contained links it to this binding. The null check
        // skips a slot that holds no binding.
        ViewDataBinding included = this.noDataView;
        if (included != null) {
            setContainedBinding(included);
        }

        included = this.toolbar;
        if (included != null) {
            setContainedBinding(included);
        }

        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((RelativeLayout) bindings[2]).setTag((Object) null);
        // The progress views are kept as fields because executeBindings sets their visibility.
        this.progressPrimary = (ProgressCircula) bindings[4];
        this.progressPrimary.setTag((Object) null);
        this.progressSecondary = (ProgressCircula) bindings[5];
        this.progressSecondary.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        this.swipeRefresh.setTag((Object) null);
        // Tagging the root lets a later lookup on this view return this binding.
        view.setTag(R.id.dataBinding, this);
        this.refreshListener = new RefreshListener(this, 1, 5);
        // Sets bit 128 and invalidates both children, so the first pass attaches the refresh
        // listener and applies every bound view.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each observed slot maps to one bit: slot 0 to 1, slot 1 to 2, slot 2 to 4, slot 3 to 8
        // and slot 4 to 16. A change counts only when fieldId is 0. Any other field id, or a slot
        // above 4, leaves the flags unchanged and returns false.
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData loading = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    // The lock guards mDirtyFlags, which executeBindings reads and clears under
                    // the same lock.
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                break;
            }
            case 1: {
                NoDataBinding noData = (NoDataBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                break;
            }
            case 2: {
                MonitoringBinding monitoring = (MonitoringBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                break;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData dataSource = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        changed = true;
                    }
                }
                break;
            }
            case 4: {
                ObservableBoolean showLabel = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                        changed = true;
                    }
                }
                break;
            }
        }

        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 185 is 128|32|16|8|1, so any of these bits leads to re-registering the observed slots
        // below.
        if ((dirtyFlags & 185L) != 0L) {
            // 161 is 128|32|1, so either a full invalidation or a change in slot 0 re-registers
            // slot 0.
            if ((dirtyFlags & 161L) != 0L) {
                this.updateLiveDataRegistration(0, null);
            }

            // 168 is 128|32|8, which covers slot 3 the same way.
            if ((dirtyFlags & 168L) != 0L) {
                this.updateLiveDataRegistration(3, null);
            }

            // 176 is 128|32|16, which covers slot 4. That slot holds an ObservableBoolean, so it
            // uses updateRegistration rather than the LiveData variant.
            if ((dirtyFlags & 176L) != 0L) {
                this.updateRegistration(4, null);
            }
        }

        // 192 is 128|64, so after invalidateAll the no-data child receives its empty view.
        if ((dirtyFlags & 192L) != 0L) {
            this.noDataView.setEmptyView(null);
        }

        // This uses the same mask as the slot 0 registration, so the primary indicator is updated
        // whenever slot 0 is.
        if ((dirtyFlags & 161L) != 0L) {
            BindingAdapters.bindVisibility(this.progressPrimary, (androidx.lifecycle.LiveData<?>) null);
        }

        // This uses the slot 3 mask, so it pairs the secondary indicator with slot 3.
        if ((dirtyFlags & 168L) != 0L) {
            BindingAdapters.bindVisibility(this.progressSecondary, (androidx.lifecycle.LiveData<?>) null);
        }

        // 160 is 128|32, so the list items are set on a full invalidation rather than on an
        // ordinary field change.
        if ((dirtyFlags & 160L) != 0L) {
            BindingAdapters.bindItems(this.recyclerView, null);
        }

        // Only bit 128 is checked, so the listener is attached after invalidateAll and never after
        // a field change.
        if ((dirtyFlags & 128L) != 0L) {
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }

        // The refreshing state is applied under the same mask that re-registers slot 4.
        if ((dirtyFlags & 176L) != 0L) {
            this.swipeRefresh.setRefreshing(false);
        }

        // The children run after this binding's own views, so both are current when the pass
        // returns.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.noDataView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true if this binding or either child still has work. This binding's flags are
        // read under the lock, and the children are asked afterwards.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else if (this.noDataView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, and every mask checked in executeBindings
            // includes bit 128.
            this.mDirtyFlags = 128L;
        }

        // Invalidating the children here means their views are refreshed in the same pass.
        this.toolbar.invalidateAll();
        this.noDataView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void onRefresh() {
    }

    static {
        // The fourteen entries match the slot count passed to mapBindings.
        IncludedLayouts layouts = new IncludedLayouts(14);
        includes = layouts;
        layouts.setIncludes(2, new String[]{"layout_monitoring", "no_data_view"}, new int[]{6, 7}, new int[]{R.layout.layout_monitoring, R.layout.no_data_view});
        SparseIntArray ids = new SparseIntArray();
        sViewsWithIds = ids;
        ids.put(R.id.rvHeaderHome, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.efbStartChat, 11);
        sViewsWithIds.put(R.id.separatorView, 12);
        sViewsWithIds.put(R.id.moreContainer, 13);
    }
}
