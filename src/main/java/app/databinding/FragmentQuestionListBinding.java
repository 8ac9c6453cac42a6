/*
 * Binds a layout made of a search EditText, a RecyclerView and an included monitoring layout that
 * serves as the empty view, taking five slots from the root. The constructor maps the view tree,
 * links the included binding as a child, tags the root and calls invalidateAll, which marks both
 * bindings dirty. The binding counts as pending while its own flags are non-zero or the child
 * still has work. It binds no expressions of its own, so executeBindings only clears its flags and
 * runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mdstelehealth.provider.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class FragmentQuestionListBinding extends SearchListBinding5 {

    /**
     * Five slots in all. The view in slot 1 holds the include of layout_monitoring, whose binding
     * is stored in slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, 
            new String[] {"layout_monitoring"},
            new int[] {2},
            new int[] {R.layout.layout_monitoring});
        // Views that have ids but no expressions get fixed slots: the search box at 3 and the list
        // at 4, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edSearch, 3);
        sViewsWithIds.put(R.id.rvProviderList, 4);
    }
    /**
     * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation.
     * Starting at all bits set makes the binding pending before its first rebind.
     */
    public long dirtyFlags = -1L;

    public FragmentQuestionListBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionListBinding(final View root, Object[] bindings) {
        super(null, root, (EditText) bindings[3],
                (MonitoringBinding) bindings[2],
                (RecyclerView) bindings[4]);
        // Marking the include as contained routes the child's rebind requests through this
        // binding. The call is skipped if the include was not found.
        ViewDataBinding included = this.emptyViewBinding;
        if (included != null) {
                    setContainedBinding(included);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        // This tag lets DataBindingUtil.getBinding(root) return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // With none of its own bits set, the child's pending work still keeps this binding
        // pending.
        if (emptyViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyViewBinding((MonitoringBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyViewBinding(MonitoringBinding EmptyViewBinding, int fieldId) {
        // fieldId 0 is the whole-object change id, so specific property changes on the child set
        // no bit here.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Nothing below reads the flags, so they are simply cleared.
                dirtyFlags = 0L;
        }
        executeBindingsOn(emptyViewBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set. The child is invalidated too, and a single
                // rebind is scheduled for both.
                dirtyFlags = 2L;
        }
        emptyViewBinding.invalidateAll();
        requestRebind();
    }

}
