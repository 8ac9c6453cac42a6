/*
 * Binds a tabbed chat monitoring layout and keeps one included monitoring sub-binding in step with
 * itself. The static tables tell mapBindings which view lands in which array slot. The private
 * constructor then hands those slots to TabsBaseBinding, adopts the child and marks everything
 * dirty. executeBindings, hasPendingBindings and invalidateAll each handle dirtyFlags under a lock
 * on this and then forward to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mdstelehealth.provider.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ChatMonitoringBinding extends TabsBaseBinding {
    
    public static final IncludedLayouts includedBindings;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // setIncludes says the view in slot 1 includes layout_monitoring, whose binding goes into
        // slot 2; there are ten slots in all.
        includedBindings = new IncludedLayouts(10);
        includedBindings.setIncludes(1, new String[] {"layout_monitoring"}, new int[] {2}, new int[] {R.layout.layout_monitoring});
        // Views found by id fill slots 3 to 9; for example tabChat lands in obj[4] and reaches the
        // base constructor as its TabLayout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.viewProvider, 3);
        viewIds.put(R.id.tabChat, 4);
        viewIds.put(R.id.viewPatient, 5);
        viewIds.put(R.id.viewPagerChat, 6);
        viewIds.put(R.id.efbStartChat, 7);
        viewIds.put(R.id.separatorView, 8);
        viewIds.put(R.id.moreContainer, 9);
    }

    public ChatMonitoringBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 10, ChatMonitoringBinding.includedBindings, ChatMonitoringBinding.viewIds));
    }

    private ChatMonitoringBinding(final View root, final Object[] obj) {
        super(null, root, (ExtendedFloatingActionButton) obj[7], (MonitoringBinding) obj[2], (FrameLayout) obj[9], (View) obj[8], (TabLayout) obj[4], (ViewPager) obj[6], (View) obj[5], (View) obj[3]);
        this.dirtyFlags = -1L;
        // When the base class exposes a non-null emptyState, setContainedBinding makes this
        // binding its container, so the child's rebind requests route through here.
        final ViewDataBinding monitoringBinding = ((TabsBaseBinding) this).emptyState;
        if (monitoringBinding != null) {
            setContainedBinding(monitoringBinding);
        }
        // The two container layouts carried tags that mapBindings used to find them; those tags
        // are cleared now that mapping is done.
        final ConstraintLayout constraintLayout = (ConstraintLayout) obj[0];
        constraintLayout.setTag((Object) null);
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) obj[1];
        constraintLayout2.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        // local field 0 is the included monitoring layout
        if (n != 0) {
            return false;
        }
        final MonitoringBinding layoutMonitoringBinding = (MonitoringBinding) o;
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child's bindings run after the lock is released, so that work happens outside this
        // monitor.
        executeBindingsOn(((TabsBaseBinding) this).emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when the local flags are clear.
        return ((TabsBaseBinding) this).emptyState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        ((TabsBaseBinding) this).emptyState.invalidateAll();
        requestRebind();
    }
}
